/*
 * GETs the path or full URL passed through @Url and returns the raw ResponseBody, which the caller
 * reads and closes.
 */
package core.sdk.common.internal.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Downloads of the card design files and card photos, by their path on the file server.
 */
public interface FileService {
    @GET
    Call<ResponseBody> getDesignFile(@Url String path);

    @GET
    Call<ResponseBody> getPhoto(@Url String path);
}
