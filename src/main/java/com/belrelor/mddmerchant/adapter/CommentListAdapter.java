/*
 * Renders a flat comment thread in which each Comment picks one of three layouts by its item type:
 * a top-level comment, an answer, or a row that toggles showing answers. Comment and answer rows
 * share the avatar, @name, badge and time logic. An answer may begin with a clickable reply target
 * that opens a user profile. The toggle row only reflects the item's expand flag and answer count.
 */
package com.belrelor.mddmerchant.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.UserInfoActivity;
import com.belrelor.mddmerchant.entity.Comment;
import com.belrelor.mddmerchant.helper.BeanHelper;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.widget.LinkTextView;

import java.util.List;
import java.util.Locale;

public class CommentListAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> {
    public CommentListAdapter(@Nullable List<Comment> data) {
        super(data);
        // The delegate reads the view type straight from the item, so any item type other than 1,
        // 2 or 3 has no registered layout.
        setMultiTypeDelegate(new MultiTypeDelegate<Comment>() {
            @Override
            protected int getItemType(Comment comment) {
                return comment.getItemType();
            }
        });
        // 1: comment, 2: answer, 3: expand/shrink answers
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.item_list_comment)
                .registerItemType(2, R.layout.item_list_comment_answer)
                .registerItemType(3, R.layout.item_list_comment_expand);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Comment item) {
        int itemViewType = getItemViewType(helper.getAdapterPosition());
        switch (itemViewType) {
            case 1:
                // Business avatars load from the URL as given with a shop placeholder; other
                // avatars are first resolved through DataUtil.getProfilesPicResUrl.
                if (item.getIsBussiness() == 1) {
                    Glide.with(mContext).load(item.getHeadImgUrl())
                            .apply(new RequestOptions().placeholder(R.mipmap.ic_shop_default))
                            .into((ImageView) helper.getView(R.id.iv_icon));
                } else {
                    Glide.with(mContext).load(DataUtil.getProfilesPicResUrl(item.getHeadImgUrl()))
                            .into((ImageView) helper.getView(R.id.iv_icon));
                }
                // The name is shown with a leading @, e.g. nickname Ann becomes @Ann; the avatar
                // and the name both report child clicks.
                helper.addOnClickListener(R.id.iv_icon)
                        .setText(R.id.tv_name, String.format(Locale.getDefault(), "@%s", item.getNickName()))
                        .addOnClickListener(R.id.tv_name)
                        .setText(R.id.tv_comment, item.getContent())
                        .setText(R.id.tv_time, BeanHelper.handleTime(item.getNewTime()));
                // Badge priority: the business flag wins over the author flag, so a comment with
                // both set to 1 shows the business label; with neither set the badge is gone.
                if (item.getIsBussiness() == 1) {
                    helper.setText(R.id.tv_sign, mContext.getString(R.string.bussiness))
                            .setGone(R.id.tv_sign, true);
                } else if (item.getIsAuthor() == 1) {
                    helper.setText(R.id.tv_sign, mContext.getString(R.string.author))
                            .setGone(R.id.tv_sign, true);
                } else {
                    helper.setGone(R.id.tv_sign, false);
                }
                break;
            case 2:
                // Same avatar, name, time and badge handling as a top-level comment; only the
                // comment text is built differently below.
                if (item.getIsBussiness() == 1) {
                    Glide.with(mContext).load(item.getHeadImgUrl())
                            .apply(new RequestOptions().placeholder(R.mipmap.ic_shop_default))
                            .into((ImageView) helper.getView(R.id.iv_icon));
                } else {
                    Glide.with(mContext).load(DataUtil.getProfilesPicResUrl(item.getHeadImgUrl()))
                            .into((ImageView) helper.getView(R.id.iv_icon));
                }
                helper.addOnClickListener(R.id.iv_icon)
                        .setText(R.id.tv_name, String.format(Locale.getDefault(), "@%s", item.getNickName()))
                        .addOnClickListener(R.id.tv_name)
                        .setText(R.id.tv_time, BeanHelper.handleTime(item.getNewTime()));
                if (item.getIsBussiness() == 1) {
                    helper.setText(R.id.tv_sign, mContext.getString(R.string.bussiness))
                            .setGone(R.id.tv_sign, true);
                } else if (item.getIsAuthor() == 1) {
                    helper.setText(R.id.tv_sign, mContext.getString(R.string.author))
                            .setGone(R.id.tv_sign, true);
                } else {
                    helper.setGone(R.id.tv_sign, false);
                }

                TextView tv_comment = helper.getView(R.id.tv_comment);
                // Without a reply target the plain content is shown; otherwise the text becomes
                // reply label, space, nickname, space, content, e.g. nickname Bo and content ok
                // give the reply label, then Bo ok, with only Bo clickable.
                if (TextUtils.isEmpty(item.getAnswerNickName())) {
                    tv_comment.setText(item.getContent());
                } else {
                    SpannableStringBuilder ssb = new SpannableStringBuilder("");
                    ssb.append(mContext.getString(R.string.reply));
                    ssb.append(" ");
                    SpannableString membersCountSpan = new SpannableString(item.getAnswerNickName());
                    // The span covers the whole nickname from 0 to its length and is exclusive at
                    // both ends, so the spaces appended next to it are not clickable.
                    membersCountSpan.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // A target id of 0 means no target; only answer user role 1 opens
                            // UserInfoActivity, and other roles do nothing on tap.
                            if (item.getAnswerToUserId() == 0) {
                                return;
                            }
                            if (item.getAnswerUserRole() == 1) {
                                UserInfoActivity.start(mContext, item.getAnswerToUserId());
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // Styles the nickname in colorPrimary with no underline or shadow,
                            // unlike the default link look.
                            ds.setColor(mContext.getResources().getColor(R.color.colorPrimary));
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                        }
                    }, 0, membersCountSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ssb.append(membersCountSpan);
                    ssb.append(" ");
                    ssb.append(item.getContent());
                    // A ClickableSpan only receives taps when the TextView has a link movement
                    // method, so it is set before the text.
                    tv_comment.setMovementMethod(LinkTextView.LocalLinkMovementMethod.getInstance());
                    tv_comment.setText(ssb);
                }
                break;
            case 3:
                TextView tv_tips = helper.getView(R.id.tv_tips);
                ImageView iv_arrow = helper.getView(R.id.iv_arrow);
                // Collapsed rows show the expand format filled with getAnswerNum(), e.g. 3, and
                // the normal arrow; expanded rows show the shrink label and the selected arrow.
                if (!item.isExpand()) {
                    tv_tips.setText(String.format(Locale.getDefault(), mContext.getString(R.string.label_comment_dialog_answer_expand_format), item.getAnswerNum()));
                    iv_arrow.setImageResource(R.mipmap.pl_gengduoxinxi_icon_nor);
                } else {
                    tv_tips.setText(mContext.getString(R.string.label_comment_dialog_answer_shrink));
                    iv_arrow.setImageResource(R.mipmap.pl_gengduoxinxi_icon_sel);
                }
                break;
        }
    }
}
