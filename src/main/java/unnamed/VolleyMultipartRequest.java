/*
 * Sends a multipart/form-data body built in getBody. Each entry of getParams becomes a text part
 * and each entry of getByteData a file part. All parts are separated by a boundary that is fixed
 * when the request is made and named again in getBodyContentType. Subclasses supply the data by
 * overriding getParams and getByteData. The listener gets the response unparsed, with a cache
 * entry taken from its headers.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A Volley request whose body is multipart/form-data: a text part for each of getParams() and a
 * file part for each of getByteData(). The listener gets the raw NetworkResponse.
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {
    /**
     * Fixed once per object, so the body and its content type always name the same boundary.
     */
    private final String boundary = "volley-" + System.currentTimeMillis();
    private final Response.Listener<NetworkResponse> listener;

    public VolleyMultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener,
                                  Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    /** The file parts, by field name; none unless a subclass gives them. */
    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        return null;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Volley's default getParams returns null, which leaves out all text parts.
        Map<String, String> params = getParams();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                // A text part is the delimiter line, a Content-Disposition line with the field
                // name, a blank line, then the value and CRLF.
                write(body, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + param.getKey() + "\"\r\n\r\n"
                        + param.getValue() + "\r\n");
            }
        }
        Map<String, DataPart> data = getByteData();
        if (data != null) {
            for (Map.Entry<String, DataPart> part : data.entrySet()) {
                DataPart file = part.getValue();
                // File parts add filename and Content-Type headers before the blank line, and the
                // bytes follow unchanged.
                write(body, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + part.getKey()
                        + "\"; filename=\"" + file.fileName + "\"\r\nContent-Type: " + file.type + "\r\n\r\n");
                body.write(file.content, 0, file.content.length);
                // This CRLF ends the part, so the next delimiter starts on its own line.
                write(body, "\r\n");
            }
        }
        // The closing delimiter ends in two dashes. With no parts at all, the body is this line
        // alone.
        write(body, "--" + boundary + "--\r\n");
        return body.toByteArray();
    }

    private static void write(ByteArrayOutputStream body, String text) {
        // Delimiters, headers and text values go out as UTF-8; file contents are written raw.
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        body.write(bytes, 0, bytes.length);
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // Always reports success, whatever the body holds.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }

    /** A file part: its file name, its bytes and its content type. */
    public static class DataPart {
        final String fileName;
        final byte[] content;
        final String type;

        public DataPart(String fileName, byte[] content, String type) {
            this.fileName = fileName;
            this.content = content;
            this.type = type;
        }
    }
}
