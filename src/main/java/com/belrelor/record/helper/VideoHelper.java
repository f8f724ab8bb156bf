/*
 * Static helpers for recording and editing. They apply a speed to a TXUGCRecord, build the fixed
 * list of beauty filters, decode a filter image at its own density, and measure a background music
 * file's length with MediaPlayer. The filter list and decodeResource share one convention: -1
 * stands for "no image". The first list entry carries it, and decodeResource returns null for it.
 * PlayState groups integer codes for playback and editing states.
 */
package com.belrelor.record.helper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.util.TypedValue;

import com.belrelor.record.R;
import com.belrelor.record.entity.VideoFilter;
import com.tencent.ugc.TXUGCRecord;

import java.util.ArrayList;
import java.util.List;

public class VideoHelper {

    /**
     * A null recorder is ignored, so callers may call this before the recorder exists. The speed
     * value is passed to setRecordSpeed unchanged, with no range check here.
     */
    public static void setSpeed(TXUGCRecord record, int speed) {
        if (record == null) return;
        record.setRecordSpeed(speed);
    }

    /**
     * Builds a new list on every call, in a fixed order of seventeen entries: the "none" entry
     * first, then sixteen filters. Each entry pairs a thumbnail mipmap, a localized label, a float
     * between 0 and 1, and the drawable id of the filter image. Labels come from the given
     * context's resources, so they follow its current locale.
     */
    public static List<VideoFilter> getFilterList(Context context){
        List<VideoFilter> videoFilterList = new ArrayList<>();
        // The "none" entry uses -1 in place of a drawable id and a float of 0. Passed to
        // decodeResource, -1 yields a null bitmap rather than a resource lookup.
        videoFilterList.add(new VideoFilter(R.mipmap.orginal,
                context.getResources().getString(R.string.record_beauty_setting_pannel_filter_none),
                (float) 0, -1));
        videoFilterList.add(new VideoFilter(R.mipmap.biaozhun,
                context.getResources().getString(R.string.record_beauty_setting_pannel_filter_standard),
                (float) 0.4, R.drawable.filter_biaozhun));
        videoFilterList.add(new VideoFilter(R.mipmap.yinghong,
                context.getResources().getString(R.string.record_beauty_setting_pannel_filter_cheery),
                (float) 0.8, R.drawable.filter_yinghong));
        videoFilterList.add(new VideoFilter(R.mipmap.yunshang,
                context.getResources().getString(R.string.record_beauty_setting_pannel_filter_cloud),
                (float) 0.8, R.drawable.filter_yunshang));
        videoFilterList.add(new VideoFilter(R.mipmap.chunzhen,
                context.getResources().getString(R.string.record_beauty_setting_pannel_filter_pure),
                (float) 0.8, R.drawable.filter_chunzhen));
        videoFilterList.add(new VideoFilter(R.mipmap.bailan,
                context.getResources().getString(R.string.record_beauty_setting_pannel_filter_orchid),
                (float) 1, R.drawable.filter_bailan));
        videoFilterList.add(new VideoFilter(R.mipmap.yuanqi,
                context.getResources().getString(R.string.record_beauty_setting_pannel_filter_vitality),
                (float) 0.8, R.drawable.filter_yuanqi));
        videoFilterList.add(new VideoFilter(R.mipmap.chaotuo,
                context.getResources().getString(R.string.record_beauty_setting_pannel_filter_super),
                (float) 1, R.drawable.filter_chaotuo));
        videoFilterList.add(new VideoFilter(R.mipmap.xiangfen,
                context.getResources().getString(R.string.record_beauty_setting_pannel_filter_fragrance),
                (float) 0.5, R.drawable.filter_xiangfen));
        videoFilterList.add(new VideoFilter(R.mipmap.langman,
                context.getResources().getString(R.string.record_beauty_setting_pannel_filter_romantic),
                (float) 0.5, R.drawable.filter_langman));
        videoFilterList.add(new VideoFilter(R.mipmap.qingxin,
                context.getResources().getString(R.string.record_beauty_setting_pannel_filter_fresh),
                (float) 0.5, R.drawable.filter_qingxin));
        videoFilterList.add(new VideoFilter(R.mipmap.weimei,
                context.getResources().getString(R.string.record_beauty_setting_pannel_filter_beautiful),
                (float) 0.5, R.drawable.filter_weimei));
        videoFilterList.add(new VideoFilter(R.mipmap.fennen,
                context.getResources().getString(R.string.record_beauty_setting_pannel_filter_pink),
                (float) 0.5, R.drawable.filter_fennen));
        videoFilterList.add(new VideoFilter(R.mipmap.huaijiu,
                context.getResources().getString(R.string.record_beauty_setting_pannel_filter_reminiscence),
                (float) 0.5, R.drawable.filter_huaijiu));
        videoFilterList.add(new VideoFilter(R.mipmap.landiao,
                context.getResources().getString(R.string.record_beauty_setting_pannel_filter_blues),
                (float) 0.5, R.drawable.filter_landiao));
        videoFilterList.add(new VideoFilter(R.mipmap.qingliang,
                context.getResources().getString(R.string.record_beauty_setting_pannel_filter_cool),
                (float) 0.5, R.drawable.filter_qingliang));
        videoFilterList.add(new VideoFilter(R.mipmap.rixi,
                context.getResources().getString(R.string.record_beauty_setting_pannel_filter_Japanese),
                (float) 0.5, R.drawable.filter_rixi));
        return videoFilterList;
    }

    /**
     * Returns null for the -1 sentinel without touching resources. Otherwise it copies the
     * resource's own density into inTargetDensity, so BitmapFactory sees equal source and target
     * densities and skips scaling. For example, a drawable from a 320-dpi folder decodes at its
     * stored pixel size on a 480-dpi screen instead of being enlarged by 1.5.
     */
    public static Bitmap decodeResource(Resources resources, int id) {
        if (id == -1) {
            return null;
        }
        TypedValue value = new TypedValue();
        // Passing true resolves references, so value.density comes from the actual file that would
        // be decoded.
        resources.getValue(id, value, true);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inTargetDensity = value.density;
        return BitmapFactory.decodeResource(resources, id,
                opts);
    }

    /**
     * Returns the length in milliseconds by preparing a player synchronously on the given path,
     * which blocks the calling thread. If setting the source or preparing throws, the stack trace
     * is printed and 0 is returned. The player is released on both the failure and the success
     * path.
     */
    public static int getBgmDuration(String bgm) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(bgm);
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            mediaPlayer.release();
            return 0;
        }
        int duration = mediaPlayer.getDuration();
        mediaPlayer.release();
        return duration;
    }

    /**
     * Integer codes numbered 0 to 9 without gaps. STATE_NONE is 0, which equals the default value
     * of an unset int field.
     */
    public class PlayState {
        public static final int STATE_NONE = 0;
        public static final int STATE_PLAY = 1;//开始播放
        public static final int STATE_RESUME= 2;//恢复播放
        public static final int STATE_PAUSE = 3;//暂停播放
        public static final int STATE_STOP = 4;//停止播放
        public static final int STATE_CANCEL = 5;//取消编辑
        public static final int STATE_PREVIEW_AT_TIME = 6;//预览
        public static final int STATE_CUT = 7;//裁剪
        public static final int STATE_GENERATE = 8;//拼接成片
        public static final int STATE_TIME_EFFECT = 9;//时间特效
    }
}
