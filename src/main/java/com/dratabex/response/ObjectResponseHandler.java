/*
 * Converts a response stream into an object of the getRespClass type and holds it for
 * getRespObject. onResponse parses the body as plain JSON; onNewResponse reads a JSON envelope and
 * parses the text obtained by decoding its data field with CryptUtil.decode, with no key
 * decryption step. Both static parsers convert only a top-level JSON object, cache it under the
 * request's cache key when one exists, close the stream, and return null on parse failure or
 * non-object JSON.
 */
package com.dratabex.response;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dratabex.cache.ObjectCache;
import com.dratabex.common.httpconnection.CryptUtil;
import com.dratabex.common.log.LogHelper;
import com.dratabex.edututors.EduParentsApplication;
import com.dratabex.request2.Request;
import com.dratabex.rbean.CommenReqBean;

import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 返回结果直接是实体类
 * 
 */
public class ObjectResponseHandler implements BaseRespRequest {

    /**
     * Reassigned by each completed onResponse or onNewResponse, including to null on failure; null
     * before any response.
     */
    protected Object respObject = null;

    /**
     * Declares no IOException, yet an IOException from closing the stream can still escape
     * unchecked through sneakyThrow.
     */
    @Override
    public void onResponse(Request request, InputStream is) {
        respObject = parseResponse(request, is, getRespClass());
    }

    /**
     * Static, so it reads no handler state; the caller passes the target class and stores the
     * result.
     */
    private static Object parseResponse(Request request, InputStream is,
                                        Class<?> cls) {
        try {
            try {
                JsonReader reader = new JsonReader(new InputStreamReader(is));
                try {
                    Gson gson = new Gson();
                    new JsonParser();

                    JsonElement jsonEle = JsonParser.parseReader(reader);

                    // toString only decides which log call runs; a failure here is logged and
                    // parsing goes on.
                    try{
                        jsonEle.toString();
                        LogHelper.logSuccess();
                    }catch (Exception e) {
                        LogHelper.logFailure();
                    }

                    // Arrays and primitives at the top level skip conversion and fall through to
                    // return null after both closes.
                    if (jsonEle.isJsonObject()) {
                        Object object = gson.fromJson((JsonObject) jsonEle, cls);

                        // Caching needs both a non-null key and an ObjectCache instance; the
                        // parsed object is returned whether or not it was cached.
                        String cacheKey = request.getCacheKey();
                        if (cacheKey != null) {
                            ObjectCache cache = ObjectCache
                                    .getInstance(EduParentsApplication
                                            .getInstance()
                                            .getApplicationContext());
                            if (cache != null) {
                                cache.put(cacheKey, object);
                            }
                        }
                        return object;
                    }
                } catch (Exception e) {
                    // 记录log
                    e.printStackTrace();
                    return null;
                } finally {
                    // Closing the reader closes the underlying is as well; the outer finally
                    // closes is a second time.
                    reader.close();
                }

            } finally {
                if (is != null) {
                    is.close();
                }
            }
        } catch (Throwable thrown) {
            // Parse errors are caught above, so this mostly carries IOExceptions from closing,
            // rethrown unwrapped.
            throw sneakyThrow(thrown);
        }
        return null;
    }

    /**
     * 获取加密返回的数据
     */
    private static Object parseEncryptedResponse(Request request, InputStream is,
                                        Class<?> cls) {
        try {
            try {
                JsonReader reader = new JsonReader(new InputStreamReader(is));
                try {
                    Gson gson = new Gson();
                    new JsonParser();

                    JsonElement jsonEle = JsonParser.parseReader(reader);

                    // This log call follows the outer envelope parse, not the decoded data.
                    try{
                        jsonEle.toString();
                        LogHelper.logSuccess();
                    }catch (Exception e) {
                        LogHelper.logFailure();
                    }
                    
                    if(jsonEle.isJsonObject()) {
                        // 先将数据解码
                        CommenReqBean envelope = gson.fromJson((JsonObject) jsonEle, CommenReqBean.class);
                        // The decoded bytes are read as UTF-8 JSON directly; unlike
                        // JsonResponseHandler, no session key is recovered or applied.
                        byte[] data = CryptUtil.decode(envelope.getData());
                        String dataText = new String(data, "UTF-8");
                        
                        JsonElement dataEle = JsonParser.parseString(dataText);
                        // Only an object inside the envelope is converted; any other inner value
                        // falls through to return null.
                        if(dataEle.isJsonObject()) {
                            Object object = gson.fromJson((JsonObject) dataEle, cls);

                            String cacheKey = request.getCacheKey();
                            if (cacheKey != null) {
                                ObjectCache cache = ObjectCache
                                        .getInstance(EduParentsApplication
                                                .getInstance()
                                                .getApplicationContext());
                                if (cache != null) {
                                    cache.put(cacheKey, object);
                                }
                            }
                            return object;
                        }
                    }
                } catch (Exception e) {
                    // 记录log
                    e.printStackTrace();
                    return null;
                } finally {
                    reader.close();
                }

            } finally {
                if (is != null) {
                    is.close();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
        return null;
    }
    
    /**
     * Gson target for both parsers; subclasses override it, the base gives Object.class.
     */
    public Class<?> getRespClass() {
        return Object.class;
    }

    @Override
    public Object getRespObject() {
        return respObject;
    }

    @Override
    public void onNewResponse(Request request, InputStream is) {
        respObject = parseEncryptedResponse(request, is, getRespClass());
    }

    // 不声明地重新抛出受检异常（如关闭流时的IOException）
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable leave methods that declare none; no
        // value is ever returned.
        throw (T) thrown;
    }
}
