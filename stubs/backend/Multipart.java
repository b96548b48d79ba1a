/*
 * Splits a multipart/form-data body on the boundary taken from the content type and turns the
 * parts that carry a quoted name into JSON properties: text parts as UTF-8 strings, parts with a
 * filename as objects holding filename, size and Base64 data. A missing boundary gives an empty
 * object.
 */
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Reads a multipart/form-data body (the app's uploads: MediaUploadRequest) into the JSON object
 * that operations take: each text part becomes a string property; each file part becomes an object
 * {filename, size, data} with the bytes in Base64.
 */
final class Multipart {

	private Multipart() {
	}

	static boolean isMultipart(String contentType) {
		return contentType != null && contentType.toLowerCase().startsWith("multipart/form-data");
	}

	static JsonObject parse(byte[] body, String contentType) {
		JsonObject result = new JsonObject();
		String boundary = null;
		for (String parameter : contentType.split(";")) {
			parameter = parameter.trim();
			if (parameter.startsWith("boundary=")) {
				boundary = parameter.substring("boundary=".length()).replace("\"", "");
			}
		}
		if (boundary == null) {
			return result;
		}
		byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		int start = indexOf(body, delimiter, 0);
		while (start >= 0) {
			int headersStart = start + delimiter.length;
			// "--" after the delimiter closes the body
			if (headersStart + 1 < body.length && body[headersStart] == '-' && body[headersStart + 1] == '-') {
				break;
			}
			headersStart += 2; // CRLF
			int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
			int next = indexOf(body, delimiter, headersStart);
			if (headersEnd < 0 || next < 0) {
				break;
			}
			String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
			int contentStart = headersEnd + 4;
			int contentEnd = next - 2; // CRLF before the delimiter
			String name = attribute(headers, "name");
			String filename = attribute(headers, "filename");
			if (name != null && contentEnd >= contentStart) {
				if (filename == null) {
					result.addProperty(name, new String(body, contentStart, contentEnd - contentStart, StandardCharsets.UTF_8));
				} else {
					byte[] data = new byte[contentEnd - contentStart];
					System.arraycopy(body, contentStart, data, 0, data.length);
					JsonObject file = new JsonObject();
					file.addProperty("filename", filename);
					file.addProperty("size", data.length);
					file.addProperty("data", Base64.getEncoder().encodeToString(data));
					result.add(name, file);
				}
			}
			start = next;
		}
		return result;
	}

	/** Content-Disposition 里 name="..." 形式的属性值 */
	private static String attribute(String headers, String attribute) {
		String key = " " + attribute + "=\"";
		int at = headers.indexOf(key);
		if (at < 0) {
			key = ";" + attribute + "=\"";
			at = headers.indexOf(key);
		}
		if (at < 0) {
			return null;
		}
		int end = headers.indexOf('"', at + key.length());
		return end < 0 ? null : headers.substring(at + key.length(), end);
	}

	private static int indexOf(byte[] data, byte[] pattern, int from) {
		outer: for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
			for (int j = 0; j < pattern.length; j++) {
				if (data[i + j] != pattern[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}
}
