/*
 * Lazily created singleton that downloads files from one fixed host and writes them to disk.
 * downloadMrcFile prefixes the given path with FILE_URL_PREFIX and fetches it through
 * IUserService. On the io scheduler it then copies the streamed body into a target file, falling
 * back to a shared temp file when none is given, and emits that File on the main thread. Nothing
 * is fetched until the returned Observable is subscribed to.
 */
package tv.telvador.data.api.user;

import android.os.Environment;

import com.gcssloop.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.ResponseBody;

import tv.telvador.data.api.PhoneAPIManager;
import tv.telvador.data.api.utils.CloseUtils;

public class UserAPI
{
    private static final String FILE_URL_PREFIX = "http://files.songhub.example";

    private IUserService mService = PhoneAPIManager.getInstance().getRetrofit().create(IUserService.class);

    public static UserAPI getInstance()
    {
        return TUserAPIHolder.INSTANCE;
    }

    private static class TUserAPIHolder
    {
        private static final UserAPI INSTANCE = new UserAPI();
    }

    private UserAPI()
    {

    }

    /**
     * Passes no target, so every download through this overload writes to the same fallback temp
     * file.
     */
    public Observable<File> downloadMrcFile(String urlEnding)
    {
        return downloadMrcFile(urlEnding, null);
    }

    public Observable<File> downloadMrcFile(String urlEnding, final File mrcFile)
    {
        String url = getFullMrcFileUrl(urlEnding);

        Logger.i("GCS", "Full Mrc Url = " + url);

        // map comes after subscribeOn, so the blocking copy runs on the io thread; observeOn then
        // delivers the File on the main thread.
        return mService.download(url)
                .subscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, File>()
                {
                    @Override
                    public File apply(@NonNull ResponseBody responseBody) throws Exception
                    {
                        InputStream is = null;
                        byte[] buf = new byte[2048];
                        int len = 0;
                        FileOutputStream fos = null;
                        File file = mrcFile;
                        try
                        {
                            is = responseBody.byteStream();
                            // Without a target file, fall back to a temp file on external storage
                            if (file == null)
                            {
                                file = new File(Environment.getExternalStorageDirectory() + "/temp.mrc");
                                File dir = new File(Environment.getExternalStorageDirectory() + "/telvador/mrc");
                                if (!dir.exists())
                                {
                                    dir.mkdirs();
                                }
                                // createNewFile leaves an existing temp.mrc in place, but the
                                // FileOutputStream below truncates it, so old content is
                                // overwritten.
                                file.createNewFile();
                            }
                            fos = new FileOutputStream(file);
                            // Copies in 2048-byte chunks until read returns -1 at end of stream;
                            // only the len bytes actually read are written, so a short final chunk
                            // adds no stale bytes.
                            while ((len = is.read(buf)) != -1)
                            {
                                fos.write(buf, 0, len);
                            }
                            fos.flush();

                            Logger.e("GCS", file.getAbsolutePath());

                            return file;

                        } catch (Exception e)
                        {
                            e.printStackTrace();
                            // Any failure is rethrown wrapped, so the Observable ends with onError
                            // instead of emitting a File, and a partly written file may remain.
                            throw new Exception(e);
                        } finally
                        {
                            // Both streams are closed whether the copy succeeded or failed; either
                            // may still be null if the failure came before it was opened.
                            CloseUtils.close(is);
                            CloseUtils.close(fos);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * No separator is added, so urlEnding needs its own leading slash: "/x.mrc" yields
     * FILE_URL_PREFIX followed by /x.mrc, while "x.mrc" would run into the host name.
     */
    private String getFullMrcFileUrl(String urlEnding)
    {
        return FILE_URL_PREFIX + urlEnding;
    }
}
