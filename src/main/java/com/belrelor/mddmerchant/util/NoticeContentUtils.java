/*
 * Turns a Notice into display text by picking an Android string resource from its child type and,
 * for some types, its status, then filling the resource's placeholders from the notice's fields.
 * System, interaction and consumption notices each have their own entry method, and the
 * interaction methods share handleLikeUserStr to build the list of liker names. The switch-based
 * methods other than handleInteractTitle fall back to the not-supported string for an unknown
 * child type. The class holds no state, and all text comes from the passed Context's resources.
 */
package com.belrelor.mddmerchant.util;

import android.content.Context;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.Notice;

import java.util.Locale;

public class NoticeContentUtils {
    //处理系统消息
    public static String handleSysContent(Context context, Notice notice) {
        // Starts empty, so types 2, 3, 5 and 9 with a status other than 0 or 1 yield an empty
        // string rather than the not-supported text.
        String content = "";
        switch (notice.getChildType()) {
            case 2:
                // Status 0 selects the failure wording and 1 the success wording, and both are
                // filled with the same video release time.
                switch (notice.getStatus()) {
                    case 0:
                        content = context.getString(R.string.text_notice_system_type_2_fail, notice.getContentVideoReleaseTime());
                        break;
                    case 1:
                        content = context.getString(R.string.text_notice_system_type_2_success, notice.getContentVideoReleaseTime());
                        break;
                }
                break;

            case 3:
                switch (notice.getStatus()) {
                    case 0:
                        content = context.getString(R.string.text_notice_system_type_3_fail, notice.getContentVideoReleaseTime());
                        break;
                    case 1:
                        content = context.getString(R.string.text_notice_system_type_3_success, notice.getContentVideoReleaseTime());
                        break;
                }
                break;

            case 4:
                // Unlike the other cases, the template is read first and then passed to
                // String.format under the device's default locale, which fills its placeholders in
                // order.
                content = String.format(Locale.getDefault(), context.getString(R.string.text_notice_system_type_4), notice.getContentVideoReleaseTime());
                break;

            case 5:
                switch (notice.getStatus()) {
                    case 0:
                        content = context.getString(R.string.text_notice_system_type_5_fail);
                        break;
                    case 1:
                        content = context.getString(R.string.text_notice_system_type_5_success);
                        break;
                }
                break;

            case 8:
                content = context.getString(R.string.text_notice_system_type_8);
                break;

            case 9:
                switch (notice.getStatus()) {
                    case 0:
                        content = context.getString(R.string.text_notice_system_type_9_fail, notice.getContentGroupBuyName());
                        break;
                    case 1:
                        content = context.getString(R.string.text_notice_system_type_9_success, notice.getContentGroupBuyName());
                        break;
                }
                break;

            case 10:
                content = context.getString(R.string.text_notice_system_type_10);
                break;

            case 11:
                content = context.getString(R.string.text_notice_system_type_11, notice.getContentGroupBuyName());
                break;

            case 12:
                String coupon = "";
                try {
                    // Float.valueOf throws on null or non-numeric pay content, and the catch then
                    // leaves coupon empty.
                    float value = Float.valueOf(notice.getContentPayContent());
                    int valueInt = (int) value;
                    // A whole amount is shown as is, and a fractional one is multiplied by ten and
                    // truncated: "8" gives 8, "8.5" gives 85 and "8.55" also gives 85.
                    coupon = context.getString(R.string.text_notice_system_type_12_coupon_pay, (value - valueInt) > 0 ? (int) (value * 10) : valueInt);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs outside the try, so the type 12 message still appears when the amount could
                // not be parsed, just with an empty coupon part.
                content = context.getString(R.string.text_notice_system_type_12, coupon);
                break;

            case 13:
                content = context.getString(R.string.text_notice_system_type_13);
                break;

            case 14:
                content = context.getString(R.string.text_system_msg_type_14_detail_tips);
                break;

            case 15:
                content = context.getString(R.string.text_system_msg_type_15_detail_tips);
                break;

            default:
                content = context.getString(R.string.text_notice_not_support);
                break;
        }
        return content;
    }

    //处理互动标题
    public static String handleInteractTitle(Context context, Notice notice) {
        String text = "";
        // Only likes (child type 1) build the title from liker names; every other type, unknown
        // ones included, shows the notice's own title unchanged.
        switch (notice.getChildType()) {
            case 1:
                text = handleLikeUserStr(context, notice);
                break;

            default:
                text = notice.getTitile();
                break;
        }
        return text;
    }

    /**
     * Returns only the action wording for types 1 to 4, using the same resources that
     * handleInteractContent appends after the actor.
     */
    public static String handleInteractTips(Context context, Notice notice) {
        String text = "";
        switch (notice.getChildType()) {
            case 1:
                text = context.getString(R.string.text_notice_interact_type_1);
                break;

            case 2:
                text = context.getString(R.string.text_notice_interact_type_2);
                break;

            case 3:
                text = context.getString(R.string.text_notice_interact_type_3);
                break;

            case 4:
                text = context.getString(R.string.text_notice_interact_type_4);
                break;

            default:
                text = context.getString(R.string.text_notice_not_support);
                break;
        }
        return text;
    }

    //处理互动消息内容
    public static String handleInteractContent(Context context, Notice notice) {
        String text = "";
        switch (notice.getChildType()) {
            case 1:
                // Type 1 puts the joined liker names before the action text, and types 2 to 4 put
                // the notice title there instead; "%s%s" joins the parts with no separator, so any
                // spacing must come from the resource.
                text = String.format(Locale.getDefault(), "%s%s", handleLikeUserStr(context, notice), context.getString(R.string.text_notice_interact_type_1));
                break;

            case 2:
                text = String.format(Locale.getDefault(), "%s%s", notice.getTitile(), context.getString(R.string.text_notice_interact_type_2));
                break;

            case 3:
                text = String.format(Locale.getDefault(), "%s%s", notice.getTitile(), context.getString(R.string.text_notice_interact_type_3));
                break;

            case 4:
                text = String.format(Locale.getDefault(), "%s%s", notice.getTitile(), context.getString(R.string.text_notice_interact_type_4));
                break;

            default:
                text = context.getString(R.string.text_notice_not_support);
                break;
        }
        return text;
    }

    //拼接点赞用户名字
    public static String handleLikeUserStr(Context context, Notice notice) {
        StringBuilder like = new StringBuilder();
        if (notice.getUserLikeNum() > 0) {//不能为0，否则会出现负数
            // Index of the last name to show, capped at three names: 5 likes give end 2, so three
            // names plus a suffix, and 2 likes give end 1 with no suffix. The user list must hold
            // at least end + 1 entries, or get(i) throws.
            int end = notice.getUserLikeNum() > 3 ? 2 : notice.getUserLikeNum() - 1;
            for (int i = 0; i <= end; i++) {
                if (i != 0) {
                    // The separator goes before every name except the first.
                    like.append("、");
                }
                like.append(notice.getUserList().get(i).getLoginName());
            }
            // The suffix with the total count is added only above three likes, where names were
            // left out; exactly three likes list all three names with no suffix.
            like.append(notice.getUserLikeNum() > 3 ? String.format(Locale.getDefault(), context.getString(R.string.text_notice_interact_user_suffix_format), notice.getUserLikeNum()) : "");
        }
        return like.toString();
    }

    //处理订单消费
    public static String handleConsumeContent(Context context, Notice notice) {
        // Each branch returns directly; type 6 passes the assistant name ahead of the same two
        // values that type 7 passes.
        switch (notice.getChildType()) {
            case 5:
                return context.getString(R.string.text_notice_consumption_type_5, notice.getTitile(), notice.getContent());

            case 6:
                return context.getString(R.string.text_notice_consumption_type_6, notice.getContentAssistantName(), notice.getContentVerNum(), notice.getContentGroupName());

            case 7:
                return context.getString(R.string.text_notice_consumption_type_7, notice.getContentVerNum(), notice.getContentGroupName());

            default:
                return context.getString(R.string.text_notice_not_support);

        }


    }
}
