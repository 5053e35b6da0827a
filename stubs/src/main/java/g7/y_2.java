// Stands for R8-merged okhttp3 statics: MultipartBody.Part.createFormData and MediaType.get.
package g7;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class y_2 {
    public static MultipartBody.Part f(String name, String filename, RequestBody body) { return MultipartBody.Part.createFormData(name, filename, body); }
    public static q_2 j(String type) { return new q_2(MediaType.get(type)); }
}
