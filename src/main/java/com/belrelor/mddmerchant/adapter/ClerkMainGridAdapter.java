/*
 * Maps integer function codes in the clerk home grid to an icon and a label. Negative codes are
 * fixed entries, positive codes pick feature entries, and convert sets both views from the chosen
 * pair.
 */
package com.belrelor.mddmerchant.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrelor.mddmerchant.R;

import java.util.List;

public class ClerkMainGridAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public ClerkMainGridAdapter(List<Integer> data) {
        super(R.layout.item_grid_clerk_main, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // These starting values never reach the views, because every branch of the switch, default
        // included, assigns both again.
        int iconResId = R.mipmap.sjzx_ddgl_icon_nor;
        int contentResId = R.string.label_main_func_auth_order;

        // The switch unboxes item, so a null entry throws NullPointerException. Codes 3 and 4
        // share the order icon, and 5 shares the message icon with -1. Any code not listed here,
        // such as 0 or 2, falls to the settings entry.
        switch(item) {
            case -2: {//联系客服
                iconResId = R.mipmap.sjzx_lxkf_icon_nor;
                contentResId = R.string.label_main_func_system_service;
                break;
            }
            case -1: {//系统信息
                iconResId = R.mipmap.sjzx_xxgl_icon_nor;
                contentResId = R.string.label_main_func_system_msg;
                break;
            }
            case 1: {//商品视频
                iconResId = R.mipmap.sjzx_spgl_icon_nor;
                contentResId = R.string.label_main_func_shop_video;
                break;
            }
            case 3: {//订单管理
                iconResId = R.mipmap.sjzx_ddgl_icon_nor;
                contentResId = R.string.label_main_func_auth_order;
                break;
            }
            case 4: {//消费核销
                iconResId = R.mipmap.sjzx_ddgl_icon_nor;
                contentResId = R.string.label_main_func_auth_group_write_off;
                break;
            }
            case 5: {//消息管理
                iconResId = R.mipmap.sjzx_xxgl_icon_nor;
                contentResId = R.string.label_main_func_auth_chat_manager;
                break;
            }
            case 6: {//优惠券
                iconResId = R.mipmap.icon_func_coupon;
                contentResId = R.string.label_main_func_auth_coupon;
                break;
            }
            default: {//系统设置
                iconResId = R.mipmap.sjzx_xtsz_icon_nor;
                contentResId = R.string.label_main_func_system_setting;
                break;
            }
        }

        helper.setImageResource(R.id.iv, iconResId)
              .setText(R.id.tv, contentResId);
    }
}
