/*
 * Collects a test ADSendBean, writes its log string to a file in the app cache directory, then
 * PUTs that file to a remote repository with OkHttp. The public upload(Context) does the
 * collecting and writing, then passes a descriptive remote file name to the private overloads.
 * Those overloads build the URL and an OkHttp client that retries with basic auth. The request
 * runs asynchronously, and its outcome is only logged.
 */
package com.gcssloop.adlibrary.test;

import android.content.Context;

import com.gcssloop.adlibrary.bean.ADSendBean;
import com.gcssloop.closeutils.CloseUtils;
import com.gcssloop.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;

/**
 * 先将测试数据保存到缓存文件夹，然后使用该类上传数据。
 * 该类为测试用途。
 */
public class UploadFileUtils {

    private static final String TAG = "UploadFileUtils";

    public static void upload(Context context) {
        ADSendBean info = MCADTest.getInstance().getADSendBean(context);
        File cacheDir = context.getCacheDir();

        // The local file is named after the ggid, so repeated runs on one device overwrite the
        // same file, and a null ggid gives "null.txt".
        File file = new File(cacheDir, info.getGgid() + ".txt");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(info.toLogString().getBytes());
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed even when the write failed, and the upload below still runs
            // with whatever the file holds.
            CloseUtils.closeQuietly(fos);
        }

        // The remote name joins brand, model, OS version and ggid with underscores; for example,
        // brand "X", model "Y", osv "9" and ggid "abc" give "X_Y_9_abc.txt", which keeps uploads
        // from different devices apart.
        String filename = info.getBrand() + "_" + info.getModel() + "_" + info.getOsv() + "_" + info.getGgid() + ".txt";
        upload(filename, file);
    }

    private static void upload(String filename, File file) {
        upload("http://files.example/repository/adinfo/" + filename, "USERNAME_PLACEHOLDER", "PASSWORD_PLACEHOLDER", file);
    }

    private static void upload(String url, final String username, final String password, File file) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // OkHttp calls authenticate only after an authentication challenge. Returning a request
        // with an Authorization header retries it with basic credentials, and returning null stops
        // and hands back the challenge response.
        builder.authenticator(new Authenticator() {
            @Override
            public Request authenticate(Route route, Response response) throws IOException {
                // Trace: the first 401 has no prior response, so the count is 1 and it retries;
                // the second gives 2 and retries; the third gives 3 and stops. That allows at most
                // two authenticated retries.
                if (responseCount(response) >= 3) {
                    return null; // If we've failed 3 times, give up.
                }
                String credential = Credentials.basic(username, password);
                return response.request().newBuilder().header("Authorization", credential).build();
            }
        });

        OkHttpClient httpClient = builder.build();

        RequestBody body = RequestBody.create(MediaType.parse(""), file);

        Request request = new Request.Builder()
                .url(url)
                .put(body)
                .build();

        Call call = httpClient.newCall(request);

        try {
            // enqueue returns at once and runs the PUT on OkHttp's worker threads, so
            // upload(Context) returns before the transfer ends.
            call.enqueue(new Callback() {
                @Override public void onFailure(Call call, IOException e) {
                    Logger.i(TAG, "onFailure");
                }
                @Override public void onResponse(Call call, Response response) throws IOException {
                    Logger.i(TAG, "onResponse = " + response.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts this response plus every earlier one linked through priorResponse; for example, a
     * first 401 followed by one retried 401 gives 2.
     */
    private static int responseCount(Response response) {
        int result = 1;
        while ((response = response.priorResponse()) != null) {
            result++;
        }
        return result;
    }
}
