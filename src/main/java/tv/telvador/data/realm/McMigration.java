/*
 * Applies a chain of Realm schema migration steps, bringing an old on-disk schema up to the
 * current one one version at a time. Realm calls migrate with the stored version. Each step then
 * edits classes through the shared RealmSchema and bumps the local oldVersion, so the next step
 * runs in the same call. A database at version 0 passes through every block in order. One found at
 * version 6 starts at the version-6 block. Each block relies on the classes and fields left by the
 * blocks before it, so their order cannot be changed.
 */
package tv.telvador.data.realm;

import android.support.annotation.NonNull;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class McMigration implements RealmMigration {
    /**
     * Every step tests oldVersion with == and then increments it, which is what chains the steps.
     * For example, a file at version 3 skips the 0–2 blocks and runs 3, 4, 5 and so on through 10.
     * newVersion is never read, so the end point is set only by the last block.
     */
    @Override
    public void migrate(@NonNull final DynamicRealm realm, long oldVersion, final long newVersion) {

        // The same schema object is used by all steps, so changes made by an earlier block are
        // visible to the later ones in this call.
        final RealmSchema schema = realm.getSchema();

        //新添加fakeId
        if (oldVersion == 0) {
            // This assumes a TVInfo class exists when starting from version 0. Existing rows get
            // the new fakeId column with no value.
            schema.get("TVInfo").addField("fakeId", String.class);
            // Without this increment the version-1 block would not run until the next launch.
            oldVersion++;
        }

        if (oldVersion == 1) {
            //删除过时的表
            schema.remove("VideoInfo");
            schema.remove("KaraokeVideoInfosBean");

            // The order inside this chain matters. vipType must exist before transform writes it,
            // and transform must read mVipType before that field is removed. Otherwise the old
            // value is lost.
            schema.get("CommonMediaInfo")
                    //添加新字段 vipType ，映射到 mVipType
                    .addField("vipType", int.class)
                    .transform(obj -> {
                        String type = obj.getString("mVipType");
                        // Copies the old string value into the new int field. For example, "2"
                        // becomes 2 and null becomes 0. Any non-numeric string makes
                        // Integer.parseInt throw, which aborts the whole migration.
                        if (type == null) {
                            obj.setInt("vipType", 0);
                        } else {
                            obj.setInt("vipType", Integer.parseInt(type));
                        }
                    })
                    //删除过期字段
                    .removeField("mVipType")
                    .removeField("mRawId");

            //添加访问记录表
            schema.create("VisitData")
                    .addField("contentId", long.class)
                    .addField("type", String.class)
                    .addField("stayTime", long.class)
                    .addField("visitTimes", int.class);
            //添加页面访问记录表
            schema.create("PageData")
                    .addField("pageName", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("stayTime", long.class)
                    .addField("visitTimes", int.class);
            //添加视频播放记录表
            schema.create("VideoPlayData")
                    .addField("videoId", String.class)
                    .addField("videoName", String.class)
                    .addField("videoType", String.class)
                    .addField("playTime", long.class)
                    .addField("duration", long.class);

            //重命名列表数据并移除字段
            schema.rename("CommonVideoInfoList", "CommonMediaList")
                    .removeField("typeName")
                    .removeField("isReverseOrder");

            //重命名登录数据
            schema.rename("UserInfo", "McLoginInfo");
            // The UserInfo class was renamed to McLoginInfo on the line above, and this rename
            // gives the field on LoginInfo a matching name.
            schema.get("LoginInfo")
                    //移除过期设备id
                    .removeField("mDeviceId")
                    //移除过期字段 用户登录状态
                    .removeField("mLoginState")
                    //重命名 用户数据
                    .renameField("mUserInfo", "mMcLoginInfo");

            // Moves on so the version-2 block runs next in this same call.
            oldVersion++;
        }

        // Adds lyricUrl to existing media rows, where it has no value. It also creates two new
        // tables keyed by string ids.
        if (oldVersion == 2) {
            //添加歌词路径
            schema.get("CommonMediaInfo")
                    .addField("lyricUrl", String.class);

            //添加用户缓存数据表
            schema.create("CacheMediaInfo")
                    //媒体id
                    .addField("mediaId", String.class, FieldAttribute.PRIMARY_KEY)
                    //歌词
                    .addField("lyricUrl", String.class)
                    //媒体路径
                    .addField("path", String.class)
                    //媒体长度
                    .addField("length", long.class)
                    //媒体缓存状态
                    .addField("cacheState", int.class);
            //添加用户作品发布表
            schema.create("OpusPublishInfo")
                    //作品id
                    .addField("opusId", String.class, FieldAttribute.PRIMARY_KEY)
                    //媒体id
                    .addField("mediaId", String.class)
                    //用户id
                    .addField("userId", String.class)
                    //本地路径
                    .addField("path", String.class)
                    //录制作品地址
                    .addField("url", String.class)
                    //作品发布状态
                    .addField("state", int.class)
                    //作品得分
                    .addField("score", int.class);

            oldVersion++;
        }

        if (oldVersion == 3) {
            // The renames keep the existing data under the new names. The transform sets accType
            // to 1 on every row present at migration time. Rows created later get whatever the app
            // writes.
            schema.get("CommonMediaInfo")
                    .renameField("mMediaUrl", "videoUrl")
                    .renameField("mType", "mediaType")
                    .addField("audioUrl", String.class)
                    .addField("accType", int.class)
                    .transform(obj -> {
                        obj.setInt("accType", 1);
                    });
            schema.get("VideoPlayData")
                    .addField("playType", int.class);
            // Drops both link fields from LoginInfo before the McLoginInfo rework and the removal
            // of TVInfo further down in this block.
            schema.get("LoginInfo")
                    .removeField("mMcLoginInfo")
                    .removeField("mTVInfo");
            // Turns yyId from a string into a long in several steps. It adds a temporary field,
            // copies the parsed value, drops the old field, renames the temporary field and then
            // makes it the primary key. For example, "10086" becomes 10086L. A null or non-numeric
            // yyId makes parseLong throw. Duplicate yyId values would break the primary-key step.
            schema.rename("McLoginInfo", "McUserInfo")
                    //添加 新的yyId对象
                    .addField("new_yyId", long.class)
                    .transform(obj -> {
                        //yyId字段从string type --> long type
                        obj.setLong("new_yyId", Long.parseLong(obj.getString("yyId")));
                    })
                    .removeField("yyId")
                    .renameField("new_yyId", "yyId")
                    .addPrimaryKey("yyId");
            //删除电视信息表
            schema.remove("TVInfo");
            //添加账户信息表
            schema.create("AccountInfo")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("fakeId", String.class)
                    .addField("vip", int.class)
                    .addField("vipEnd", String.class)
                    .addField("mcId", long.class);
            // After this the version-4 block can run.
            oldVersion++;
        }
        // The existing audioUrl values survive under the name accUrl. The new musicUrl field
        // starts out empty on old rows.
        if (oldVersion == 4) {
            //媒体信息
            schema.get("CommonMediaInfo")
                    //添加歌曲路径（歌曲，伴奏路径分开）
                    .addField("musicUrl", String.class)
                    .renameField("audioUrl", "accUrl");
            //创建音频缓存数据表
            schema.create("CacheAudioInfo")
                    //媒体id
                    .addField("mediaId", String.class, FieldAttribute.PRIMARY_KEY)
                    //原声地址
                    .addField("musicUrl", String.class)
                    //原声缓存地址
                    .addField("musicPath", String.class)
                    //伴奏地址
                    .addField("accUrl", String.class)
                    //伴奏缓存地址
                    .addField("accPath", String.class)
                    //歌词地址
                    .addField("lyricUrl", String.class)
                    //歌词缓存地址
                    .addField("lyricPath", String.class);
            oldVersion++;
        }
        // The data in opusId is kept under the name publishId. The three new fields start out
        // empty or zero on existing rows.
        if (oldVersion == 5) {
            //添加发布列表成员
            schema.get("OpusPublishInfo")
                    .renameField("opusId", "publishId")
                    .addField("mcId", long.class)
                    .addField("songName", String.class)
                    .addField("singer", String.class);
            oldVersion++;
        }
        if (oldVersion == 6) {
            // The old per-row visit counts are discarded. The new visitTime field starts at 0 on
            // existing rows.
            schema.get("VisitData")
                    //移除访问次数字段
                    .removeField("visitTimes")
                    //改为记录访问时间
                    .addField("visitTime", long.class);
            //增加订单操作统计
            schema.create("OrderEvent")
                    //视频id
                    .addField("videoId", String.class)
                    //视频类型
                    .addField("videoType", String.class)
                    //访问操作时间
                    .addField("eventTime", long.class);
            oldVersion++;
        }
        //删除失效表
        if (oldVersion == 7) {
            //删除失效账户情况
            schema.remove("AccountInfo");
            // Both tables are dropped together with all their rows. No data is carried over.
            schema.remove("McUserInfo");
            oldVersion++;
        }
        //添加行为统计记录表
        if (oldVersion == 8) {
            // BehaviorData is created without a primary key, so duplicate rows are allowed.
            schema.create("BehaviorData")
                    .addField("action", String.class)
                    .addField("userId", String.class)
                    .addField("traceId", String.class)
                    .addField("posType", String.class)
                    .addField("position", String.class)
                    .addField("env", String.class)
                    .addField("bhvType", String.class)
                    .addField("objType", String.class)
                    .addField("actObj", String.class)
                    .addField("objTypePre", String.class)
                    .addField("actObjPre", String.class)
                    .addField("bhvAmt", long.class)
                    .addField("bhvCnt", int.class)
                    .addField("content", String.class)
                    .addField("bhvDatetime", long.class);
            oldVersion++;
        }
        //添加观看多久统计
        if (oldVersion == 9) {
            // Existing play records get visitsTime with a value of 0.
            schema.get("VideoPlayData")
                    .addField("visitsTime", long.class);
            oldVersion++;
        }
        //添加视频类型
        if (oldVersion == 10) {
            // This is the last step and it does not increment oldVersion. A new step added after
            // it has to put oldVersion++ here, or the new step will never run.
            schema.get("BehaviorData")
                    .addField("videoType", String.class);
        }
    }
}
