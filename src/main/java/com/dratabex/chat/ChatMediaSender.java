/*
 * Turns activity results into outgoing chat messages. For an image result it finds the source
 * file, writes a subsampled JPEG copy into the image directory and a smaller thumbnail into the
 * image cache, passes both names to dao.sendImage, then refreshes the list and updates the peer's
 * last-message summary. An order result is passed to dao.sendOrder with two strings from the
 * intent. compressImage and saveThumbnail share one sizing rule, with targets of 300 and 100 dp,
 * and both read the original file, so it must still exist until both have returned.
 */
package com.dratabex.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.Toast;

import com.dratabex.adapter.chat.ChatMessageAdapter;
import com.dratabex.common.AppConfig;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.chat.ChatUserManager;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.database.chat.MessageSerializableBean;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.List;

public final class ChatMediaSender {

    /**
     * Request code matched in handleActivityResult for the order result; image results use the
     * literal codes 5 and 6.
     */
    private final int orderRequestCode = 3622;
    private Context context;
    private ChatDataDao dao = null;
    private List<MessageSerializableBean> messages = null;
    private ChatMessageAdapter messageAdapter;
    private ListView messageList;
    private String peerName = null;
    private String peerId = null;
    private ImageCacheManager imageCache = null;
    private ChatUserManager userManager = null;
    /**
     * Output directory for compressed images, created on demand by compressImage; the camera
     * branch also reads its photo from AppConfig.imageDirPath.
     */
    private File cacheDir = new File(AppConfig.imageDirPath);

    public ChatMediaSender(
            final Context context,
            final ChatDataDao dao,
            final List<MessageSerializableBean> messages,
            final ChatMessageAdapter messageAdapter,
            final ListView messageList,
            final String peerName,
            final String peerId) {
        this.context = context;
        this.dao = dao;
        this.messages = messages;
        this.messageAdapter = messageAdapter;
        this.messageList = messageList;
        this.peerName = peerName;
        this.peerId = peerId;
        imageCache = ImageCacheManager.getInstance(context);
        userManager = ChatUserManager.getInstance(context);
    }

    /**
     * Writes a JPEG copy of the image at path to cacheDir/baseName, with no extension added, and
     * returns that path, or null when the output file cannot be opened or written. A first decode
     * with inJustDecodeBounds reads only width and height; the second decode shrinks the image
     * through inSampleSize.
     */
    private String compressImage(final String path, final String baseName) {

        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        final String bmpFile = cacheDir + "/" + baseName;
        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            Bitmap bitmap = BitmapFactory.decodeFile(path, options);

            int bw = options.outWidth;
            int bh = options.outHeight;
            // Target edge of 300 dp in pixels, rounded: at density 2.0 this is (int)(600 + 0.5) =
            // 600.
            final int pic_size = (int) (300 * context.getResources().getDisplayMetrics().density + 0.5f);

            int calWidth = bw;
            int calHeight = bh;
            double ratio = 0;
            // If either side is already below the target, ratio stays 0 and the image is decoded
            // at full size; e.g. 500 x 2000 against 600 is left as it is.
            if (bw < pic_size || bh < pic_size) {

            } else {
                // Otherwise the longer side sets the ratio: 3000 x 2000 with target 600 gives
                // ratio 5.0, calWidth 600 and calHeight (int)(2000 / 5.0) = 400.
                if (bw > bh) {
                    ratio = bw / (double) pic_size;
                    calWidth = pic_size;
                    calHeight = (int) (bh / ratio);
                } else {
                    ratio = bh / (double) pic_size;
                    calHeight = pic_size;
                    calWidth = (int) (bw / ratio);
                }
            }
            final BitmapFactory.Options opt = new BitmapFactory.Options();
            // Truncated ratio plus one, so ratio 0 gives 1 (no subsampling) and ratio 5.0 gives 6.
            opt.inSampleSize = (int) ratio + 1;
            opt.inJustDecodeBounds = false;
            opt.outHeight = calHeight;
            opt.outWidth = calWidth;

            bitmap = BitmapFactory.decodeFile(path, opt);

            // The output file is opened even when decoding returned null; it is then closed empty
            // and its path is still returned.
            final FileOutputStream out = new FileOutputStream(bmpFile);
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            }
            out.close();
        } catch (final FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (final IOException e) {
            e.printStackTrace();
            return null;
        }

        final File file = new File(bmpFile);
        final String ssize = file.length() / (double) 1024 + "k";
        return bmpFile;
    }

    private void refreshMessages() {
        messageAdapter.notifyDataSetChanged();
        messageList.setSelection(messageList.getCount() - 1);
    }

    /**
     * Same bounds-then-subsample decode as compressImage with a 100 dp target; at density 2.0 a
     * 1200 x 800 photo gets ratio 6.0 and inSampleSize 7. The bitmap goes into the image cache
     * under filename. Any exception is only printed, so the send still happens, without a
     * thumbnail.
     */
    private void saveThumbnail(final String src, final String filename) {
        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            Bitmap bitmap = BitmapFactory.decodeFile(src, options);

            final int bw = options.outWidth;
            final int bh = options.outHeight;
            final int pic_size = (int) (100 * context.getResources().getDisplayMetrics().density + 0.5f);

            int calWidth = bw;
            int calHeight = bh;
            double ratio = 0;
            if (bw < pic_size || bh < pic_size) {

            } else {
                if (bw > bh) {
                    ratio = bw / (double) pic_size;
                    calWidth = pic_size;
                    calHeight = (int) (bh / ratio);
                } else {
                    ratio = bh / (double) pic_size;
                    calHeight = pic_size;
                    calWidth = (int) (bw / ratio);
                }
            }
            final BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inSampleSize = (int) ratio + 1;
            opt.inJustDecodeBounds = false;
            opt.outHeight = calHeight;
            opt.outWidth = calWidth;
            bitmap = BitmapFactory.decodeFile(src, opt);
            imageCache.saveBitmap(filename, bitmap);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches on requestCode: 5 carries an image URI in data, 6 means the camera photo file is
     * ready, and orderRequestCode carries order text. Results other than RESULT_OK and unknown
     * request codes are ignored.
     */
    public final void handleActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == 5) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    final Uri originalUri = data.getData();
                    String path = null;
                    // A URI with an authority, such as a content URI, is resolved to a file path
                    // through the media DATA column; a URI without one, such as a file URI, is
                    // used as a path directly.
                    if (!TextUtils.isEmpty(originalUri.getAuthority())) {
                        final Cursor cursor = context.getContentResolver().query(
                                originalUri,
                                new String[]{android.provider.MediaStore.Images.Media.DATA},
                                null,
                                null,
                                null);
                        // A missing cursor or an empty result shows a toast and returns before
                        // anything is sent or the last-message summary changes.
                        if (null == cursor) {
                            Toast.makeText(context, "图片没找到", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (!cursor.moveToFirst()) {
                            cursor.close();
                            Toast.makeText(context, "图片没找到", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        cursor.close();

                        // Millisecond timestamp used as the base name: for 123456789 the
                        // compressed file is named 123456789 and the thumbnail cache key is
                        // 123456789small.
                        final String filename = "" + ((new Date()).getTime());

                        final String compressedPath = compressImage(path, filename);

                        saveThumbnail(path, filename + "small");

                        File compressedFile = null;
                        // When compressImage returned null, compressedPath and compressedName stay
                        // null and are still passed to dao.sendImage along with the thumbnail key.
                        if (compressedPath != null) {
                            compressedFile = new File(compressedPath);
                        }
                        String compressedName = null;
                        if (compressedFile != null) {
                            compressedName = compressedFile.getName().toString();
                        }

                        /* 通过dao对象发起图片消息 */
                        dao.sendImage(filename + "small", compressedName, compressedPath, messages, peerName, peerId);

                        refreshMessages();

                    } else {
                        path = originalUri.getPath();

                        final String filename = "" + ((new Date()).getTime());
                        final String compressedPath = compressImage(path, filename);

                        saveThumbnail(path, filename + "small");

                        File compressedFile = null;
                        if (compressedPath != null) {
                            compressedFile = new File(compressedPath);
                        }
                        String compressedName = null;
                        if (compressedFile != null) {
                            compressedName = compressedFile.getName().toString();
                        }
                        /* 通过dao对象发送图片消息 */
                        dao.sendImage(filename + "small", compressedName, compressedPath, messages, peerName, peerId);

                        refreshMessages();
                    }

                    // Runs after either URI branch has sent, recording the image placeholder as
                    // the peer's latest message.
                    userManager.updateTheLastBean(false, peerId, "[图片]", CommonUtils.getCurrentTime(), "1");

                }
            }
        } else if (requestCode == 6) {
            if (resultCode == Activity.RESULT_OK) {

                // This branch does not read data; the photo comes from the fixed file name in the
                // image directory.
                final File file = new File(AppConfig.imageDirPath, CommonUtils.photoFileName);
                final String path = file.getPath();

                final String filename = "" + ((new Date()).getTime());
                final String compressedPath = compressImage(path, filename);

                saveThumbnail(path, filename + "small");

                File compressedFile = null;
                if (compressedPath != null) {
                    compressedFile = new File(compressedPath);
                }
                String compressedName = null;
                if (compressedFile != null) {
                    compressedName = compressedFile.getName().toString();
                }

                /* 通过dao类发起图片消息 */
                dao.sendImage(filename + "small", compressedName, compressedPath, messages, peerName, peerId);

                userManager.updateTheLastBean(false, peerId, "[图片]", CommonUtils.getCurrentTime(), "1");

                refreshMessages();

                // Deleted only after compressImage and saveThumbnail have both read it; the
                // compressed copy and the cached thumbnail remain.
                file.delete(); // 删除照相产生的临时文件

            }
        } else if (requestCode == orderRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // Both extras go to dao.sendOrder as they are and are null if absent; unlike the
                // image branches, no refreshMessages or last-message update follows.
                final String content = data.getStringExtra("ordercontent");
                final String ordersnum = data.getStringExtra("ordersNum");
                dao.sendOrder(content, ordersnum, messages, peerName, peerId);
            }
        }
    }


}
