/*
 * Handles messages from the Tencent XG push service and acts only on text messages; registration
 * results are just logged, and the tag and notification callbacks do nothing. Each text message is
 * dispatched on its title. Payment results refresh the user, playlist and favourite commands
 * change local media data and then post the updated list through MiniProgramAPI, and player
 * controls are relayed as broadcasts. Commands carrying a whole video arrive as JSON and go
 * through content2VideoInfo, while the list_ variants carry only an id string. Most branches end
 * by sending a broadcast named after the command, which is how the rest of the app learns of the
 * change.
 */
package tv.telvador.app.xg_push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.gcssloop.logger.Logger;
import com.gcssloop.toast.ToastUtils;
import com.google.gson.Gson;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import dagger.android.AndroidInjection;

import java.util.Objects;

import javax.inject.Inject;

import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.api.mini_program.MiniProgramAPI;
import tv.telvador.data.empty.EmptyUtils;
import tv.telvador.data.empty.bean.EmptyVideoInfo;
import tv.telvador.data.realm.media.MediaDataUtils;
import tv.telvador.data.realm.statistics.StatisticsDataUtils;
import tv.telvador.data.repository.UserRepo;

public class XGPushReceiver extends XGPushBaseReceiver {
    private static final String TAG = "XGPushReceiver";

    /**
     * Both fields are filled by AndroidInjection.inject inside onTextMessage, so they must not be
     * used in a callback that runs before that call.
     */
    @Inject
    MiniProgramAPI mMiniProgramAPI;
    @Inject
    UserRepo mUserRepo;

    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
        Logger.d(TAG, "onRegisterResult: " + errorCode + "," + message.toString());
    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        Logger.d(TAG, "onUnregisterResult: " + errorCode);
    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String s) {

    }

    @Override
    public void onDeleteTagResult(Context context, int errorCode, String s) {

    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage xgPushTextMessage) {
        Logger.d(TAG, "onTextMessage: " + xgPushTextMessage.toString());
        String title = xgPushTextMessage.getTitle();
        String content = xgPushTextMessage.getContent();

        // Injection must come before the statistics call below, which reads the user id from
        // mUserRepo; it is repeated for every text message because no flag records that it already
        // ran.
        AndroidInjection.inject(this, context);
        // Every text message is recorded with its title before dispatch, so titles that match no
        // branch are still counted.
        StatisticsDataUtils.addCursorActionData(mUserRepo.getUserId(), "", "", "phone", title, "", "");
        // Titles are compared with Objects.equals, so a null title matches no branch and the
        // message ends after being recorded; a PayResult whose content is not SUCCESS also falls
        // through every branch.
        if (Objects.equals(title, "PayResult") && Objects.equals(content, "SUCCESS")) {
            mUserRepo.updateUser();
            Intent intent = new Intent("tv.telvador.internet.action.PAY_SUCCESS");
            context.sendBroadcast(intent);
        } else if (Objects.equals(title, "add")) {
            VideoInfo videoInfo = content2VideoInfo(context, content);
            // content2VideoInfo returns an EmptyVideoInfo rather than null on bad input; when this
            // check passes, nothing is changed locally or posted.
            if (EmptyUtils.isEmpty(videoInfo))
                return;
            MediaDataUtils.addToPlaylist(videoInfo);
            // The list is posted after the local change so the server copy reflects the new entry.
            mMiniProgramAPI.postPlaylist();
            Intent intent = new Intent("tv.telvador.internet.action.MP_ACTION_ADD");
            context.sendBroadcast(intent);
        } else if (Objects.equals(title, "top")) {
            VideoInfo videoInfo = content2VideoInfo(context, content);
            if (EmptyUtils.isEmpty(videoInfo))
                return;
            MediaDataUtils.playlistToTop(videoInfo);
            mMiniProgramAPI.postPlaylist();
            Intent intent = new Intent("tv.telvador.internet.action.MP_ACTION_TOP");
            context.sendBroadcast(intent);
        } else if (Objects.equals(title, "play")) {
            VideoInfo videoInfo = content2VideoInfo(context, content);
            if (EmptyUtils.isEmpty(videoInfo))
                return;
            MediaDataUtils.playlistPlay(videoInfo);
            mMiniProgramAPI.postPlaylist();
            Intent intent = new Intent("tv.telvador.internet.action.MP_ACTION_PLAY");
            // Play uses an ordered broadcast, delivered to one receiver at a time by priority so a
            // receiver can stop it, while add and top use normal broadcasts.
            context.sendOrderedBroadcast(intent, null);
        } else if (Objects.equals(title, "favorite")) {
            VideoInfo videoInfo = content2VideoInfo(context, content);
            if (EmptyUtils.isEmpty(videoInfo))
                return;
            MediaDataUtils.addFavoriteMedia(videoInfo);
            mMiniProgramAPI.postFavoritelist();
        } else if (Objects.equals(title, "list_add")) {
            if (TextUtils.isEmpty(content))
                return;
            // Quotes are stripped because the id may arrive as a JSON string, e.g. the six
            // characters "ab12" including quotes become ab12; an id without quotes passes
            // unchanged.
            String uuid = content.replaceAll("\"", "");
            MediaDataUtils.addToPlaylist(uuid);
            mMiniProgramAPI.postPlaylist();
            Intent intent = new Intent("tv.telvador.internet.action.MP_ACTION_ADD");
            context.sendBroadcast(intent);
        } else if (Objects.equals(title, "list_play")) {
            if (TextUtils.isEmpty(content))
                return;
            String uuid = content.replaceAll("\"", "");
            MediaDataUtils.playlistPlay(uuid);
            mMiniProgramAPI.postPlaylist();
            Intent intent = new Intent("tv.telvador.internet.action.MP_ACTION_PLAY");
            context.sendOrderedBroadcast(intent, null);
        } else if (Objects.equals(title, "list_top")) {
            if (TextUtils.isEmpty(content))
                return;
            String uuid = content.replaceAll("\"", "");
            MediaDataUtils.playlistToTop(uuid);
            mMiniProgramAPI.postPlaylist();
            Intent intent = new Intent("tv.telvador.internet.action.MP_ACTION_TOP");
            context.sendBroadcast(intent);
        } else if (Objects.equals(title, "list_favorite")) {
            if (TextUtils.isEmpty(content))
                return;
            String uuid = content.replaceAll("\"", "");
            MediaDataUtils.addFavoriteMedia(uuid);
            // Favourite changes post the favourite list instead of the playlist and send no
            // broadcast.
            mMiniProgramAPI.postFavoritelist();
        } else if (Objects.equals(title, "list_unFavorite")) {
            if (TextUtils.isEmpty(content))
                return;
            String uuid = content.replaceAll("\"", "");
            MediaDataUtils.removeFavoriteMedia(uuid);
            mMiniProgramAPI.postFavoritelist();
        } else if (Objects.equals(title, "c_play")) {
            // The c_ titles carry no payload; each only relays a player control as a broadcast,
            // with the null argument meaning no receiver permission is required.
            Intent intent = new Intent("tv.telvador.internet.action.MP_ACTION_PLAY_PAUSE");
            context.sendBroadcast(intent, null);
        } else if (Objects.equals(title, "c_favorite")) {
            Intent intent = new Intent("tv.telvador.internet.action.MP_ACTION_PLAY_FAVORITE");
            context.sendBroadcast(intent, null);
        } else if (Objects.equals(title, "c_next")) {
            Intent intent = new Intent("tv.telvador.internet.action.MP_ACTION_PLAY_NEXT");
            context.sendBroadcast(intent, null);
        } else if (Objects.equals(title, "c_sing")) {
            Intent intent = new Intent("tv.telvador.internet.action.MP_ACTION_PLAY_TOGGLE_OM");
            context.sendBroadcast(intent, null);
        } else if (Objects.equals(title, "c_repeat")) {
            Intent intent = new Intent("tv.telvador.internet.action.MP_ACTION_PLAY_RESING");
            context.sendBroadcast(intent, null);
        } else if (Objects.equals(title, "Action")) {
            AndroidInjection.inject(this, context);
            Intent intent = new Intent("tv.telvador.internet.action.CUS_ACTION");
            // The Action content is passed on unchanged as the ACTION extra, leaving its meaning
            // to whoever receives CUS_ACTION.
            intent.putExtra("ACTION", xgPushTextMessage.getContent());
            context.sendBroadcast(intent);
        }
    }

    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult xgPushClickedResult) {

    }

    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult xgPushShowedResult) {

    }

    /**
     * Parses a JSON payload into VideoInfo with Gson. Empty content, a result without a uuid, and
     * any exception (malformed JSON, or a literal null payload that makes getUuId throw) all yield
     * a fresh EmptyVideoInfo instead of null, so callers need a single emptiness check; only the
     * missing-uuid case also shows a short toast.
     */
    private VideoInfo content2VideoInfo(Context context, String content) {
        EmptyVideoInfo emptyVideoInfo = new EmptyVideoInfo();
        if (EmptyUtils.isEmpty(content))
            return emptyVideoInfo;
        try {
            VideoInfo videoInfo = new Gson().fromJson(content, VideoInfo.class);
            if (!Objects.equals(null, videoInfo.getUuId()))
                return videoInfo;
            ToastUtils.showShort(context, "数据不完整");
            return emptyVideoInfo;
        } catch (Exception e) {
            return emptyVideoInfo;
        }
    }

}
