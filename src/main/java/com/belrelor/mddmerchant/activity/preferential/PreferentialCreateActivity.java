/*
 * Lets a merchant create, edit, preview and delete a discount coupon on one screen that switches
 * between a form layout and a preview layout. Started without extras, it opens an empty form.
 * Started with a PreferentialList, it fills the form from that record, shows the preview with edit
 * and delete buttons, and later sends an update instead of a create. onClick keeps the form's
 * choices in fields that match the check boxes: the weekday flags, the yes/no booleans and the
 * free-service flags. The preview step checks these fields, renders a summary and builds the
 * service id string that the request methods read. Create, update and delete each post
 * MessageEvent(3) on EventBus after success and then finish the activity.
 */
package com.belrelor.mddmerchant.activity.preferential;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.britetix.util.DialogUtils;
import com.britetix.util.ThreadUtils;
import com.britetix.util.TimeUtils;
import com.britetix.util.ToastUtils;
import com.britetix.util.widget.CustomHeader;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.preferential.entity.PreferentialList;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.entity.MessageEvent;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.DialogUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * onClick handles all form buttons by view id. initView itself attaches listeners only to the edit
 * and delete buttons of the detail view.
 */
public class PreferentialCreateActivity extends BaseActivity implements View.OnClickListener {
    private CustomHeader header;
    private int pageStatus = 0;//0:代表新建页面，1：代表详情页面
    private CheckBox preferential_pay_type;
    /**
     * Starts true, and initView shows pay_type_layout to match. The preview step will not continue
     * while it is false. The requests send pay_type 1 and a pay_content entry only when it is
     * true.
     */
    private boolean preferential_pay_type_boolean = true;
    private RelativeLayout pay_type_layout;
    private EditText preferential_pay_content;
    private TextView use_mon, use_tues, use_wed, use_thur, use_fri, use_sat, use_sun;
    /**
     * Selected weekdays, from Monday at index 0 to Sunday at index 6. A day's id in use_week and
     * in useWeekMap is its index plus one. changeTextStatus is the only place that flips these
     * entries.
     */
    private boolean[] useWeek = new boolean[]{false, false, false, false, false, false, false};
    private String useWeekString = "";
    /**
     * Id list with a trailing underscore, such as "1_2_3_5_", built during preview. Because it is
     * appended to, goBack and the back key reset it to empty before the next preview.
     */
    private String useWeekId = "";
    private TextView start_time, end_time;
    private TextView use_time_start, use_time_end;
    private CheckBox use_scope_yes, use_scope_no, holidays_use_status_yes, holidays_use_status_no;
    /**
     * True is sent as use_scope 0, and a loaded use scope of 0 sets it true.
     */
    private boolean use_scope = true;
    /**
     * True is sent as holidays_use_status 1, which matches the loaded value 1 meaning yes.
     */
    private boolean holidays_use_status = true;
    private CheckBox is_share_other_yes, is_share_other_no;
    /**
     * True is sent as is_share_other 0, and a loaded 0 sets it true, so here the yes state is
     * encoded as zero.
     */
    private boolean is_share_other = true;
    private CheckBox prod_free_services_yes, prod_free_services_no;
    private LinearLayout prod_free_services_layout;
    private CheckBox use_num_yes, use_num_no;
    /**
     * False until the yes box is picked. While it is true, the preview needs at least one service
     * item flag set before it succeeds.
     */
    private boolean prod_free_services = false;
    /**
     * When true, the requests send the text of use_num_edit as use_num. When false, they send 0,
     * which the loader reads as no limit.
     */
    private boolean use_num = false;
    private RelativeLayout use_num_layout;
    private EditText use_num_edit;
    /**
     * The editable form and the read-only preview, switched by toggling their visibility.
     */
    private ScrollView create_preferential_layout, preview_preferential_layout;
    private TextView preview_preferential_store_name;
    private TextView preview_preferential_use_week;
    private TextView preview_preferential_use_date;
    private TextView preview_preferential_use_time;
    private TextView preview_preferential_use_scope;
    /**
     * Free-service choices toggled by the four item check boxes. Index i has id i plus one in
     * prod_free_services_String.
     */
    private boolean[] prod_free_services_item = new boolean[]{false, false,
            false, false};
    private CheckBox prod_free_services_layout_one, prod_free_services_layout_two, prod_free_services_layout_three, prod_free_services_layout_four;
    /**
     * Built only in the preview step; for example, items 0 and 2 give "1_3_". The requests drop
     * the last character to send "1_3", and they skip the key entirely while the string is empty.
     */
    private String prod_free_services_String = "";
    private TextView preview_preferential_store_pay_content;
    private LinearLayout use_instructions_layout;
    private PreferentialList mPreferentialList;
    /**
     * Set only when a record was passed in. The submit button then asks to update rather than
     * create.
     */
    private boolean changePreferentialStatus = false;
    /**
     * The edit and delete rows appear in the detail view of a passed record. The submit row
     * appears while the form is being edited.
     */
    private LinearLayout change_preferential_layout_btn, create_preferential_layout_btn, delete_preferential_layout_btn, preview_layout;
    private TextView add_text_view;
    /**
     * Record id copied from the passed PreferentialList and sent as id by changePreferential. It
     * stays 0 in create mode.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preferential_create);
        // Null when the activity is launched through start(Context), which makes initView keep the
        // screen in create mode.
        mPreferentialList = (PreferentialList) getIntent().getSerializableExtra("preferentialList");
        // Maps day ids 1 to 7 to localized day labels. handUseWeekList looks these up when it
        // turns the selected days into the preview summary.
        useWeekMap.put(1, getString(R.string.preferential_mon));
        useWeekMap.put(2, getString(R.string.preferential_tues));
        useWeekMap.put(3, getString(R.string.preferential_wed));
        useWeekMap.put(4, getString(R.string.preferential_thur));
        useWeekMap.put(5, getString(R.string.preferential_fri));
        useWeekMap.put(6, getString(R.string.preferential_sat));
        useWeekMap.put(7, getString(R.string.preferential_sun));
        initView();
    }

    /**
     * From the preview (pageStatus 1), returns to the form instead of leaving. It clears the built
     * id string and the instruction rows so the next preview rebuilds them from scratch. From the
     * form, it finishes.
     */
    @Override
    public void goBack(View view) {
        if (pageStatus == 0) {
            finish();
        } else {
            pageStatus = 0;
            create_preferential_layout.setVisibility(View.VISIBLE);
            preview_preferential_layout.setVisibility(View.GONE);
            useWeekString = "";
            useWeekId = "";
            use_instructions_layout.removeAllViews();
        }
    }

    /**
     * Gives the hardware back key the same behaviour as goBack and consumes the key by returning
     * true. Other keys go to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (pageStatus == 0) {
                finish();
            } else {
                pageStatus = 0;
                create_preferential_layout.setVisibility(View.VISIBLE);
                preview_preferential_layout.setVisibility(View.GONE);
                useWeekString = "";
                useWeekId = "";
                use_instructions_layout.removeAllViews();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Binds every view through v. Only when a record was passed in does it then fill the form from
     * that record and show the preview with edit and delete buttons in place of the submit button.
     */
    private void initView() {
        header = v(R.id.header);
        add_text_view = v(R.id.add_text_view);
        preferential_pay_type = v(R.id.preferential_pay_type);
        pay_type_layout = v(R.id.pay_type_layout);
        preferential_pay_content = v(R.id.preferential_pay_content);
        change_preferential_layout_btn = v(R.id.change_preferential_layout_btn);
        delete_preferential_layout_btn = v(R.id.delete_preferential_layout_btn);
        preview_layout = v(R.id.preview_layout);


        use_mon = v(R.id.use_mon);
        use_tues = v(R.id.use_tues);
        use_wed = v(R.id.use_wed);
        use_thur = v(R.id.use_thur);
        use_fri = v(R.id.use_fri);
        use_sat = v(R.id.use_sat);
        use_sun = v(R.id.use_sun);

        start_time = v(R.id.start_time);
        end_time = v(R.id.end_time);

        use_time_start = v(R.id.use_time_start);
        use_time_end = v(R.id.use_time_end);

        use_scope_yes = v(R.id.use_scope_yes);
        use_scope_no = v(R.id.use_scope_no);

        holidays_use_status_yes = v(R.id.holidays_use_status_yes);
        holidays_use_status_no = v(R.id.holidays_use_status_no);

        is_share_other_yes = v(R.id.is_share_other_yes);
        is_share_other_no = v(R.id.is_share_other_no);

        prod_free_services_yes = v(R.id.prod_free_services_yes);
        prod_free_services_no = v(R.id.prod_free_services_no);
        prod_free_services_layout = v(R.id.prod_free_services_layout);

        use_num_yes = v(R.id.use_num_yes);
        use_num_no = v(R.id.use_num_no);
        use_num_layout = v(R.id.use_num_layout);

        use_num_edit = v(R.id.use_num_edit);

        create_preferential_layout = v(R.id.create_preferential_layout);
        preview_preferential_layout = v(R.id.preview_preferential_layout);

        preview_preferential_store_name = v(R.id.preview_preferential_store_name);
        preview_preferential_store_pay_content = v(R.id.preview_preferential_store_pay_content);

        preview_preferential_use_week = v(R.id.preview_preferential_use_week);
        preview_preferential_use_date = v(R.id.preview_preferential_use_date);
        preview_preferential_use_time = v(R.id.preview_preferential_use_time);
        preview_preferential_use_scope = v(R.id.preview_preferential_use_scope);

        create_preferential_layout_btn = v(R.id.create_preferential_layout_btn);
        use_instructions_layout = v(R.id.use_instructions_layout);

        prod_free_services_layout_one = v(R.id.prod_free_services_layout_one);
        prod_free_services_layout_two = v(R.id.prod_free_services_layout_two);
        prod_free_services_layout_three = v(R.id.prod_free_services_layout_three);
        prod_free_services_layout_four = v(R.id.prod_free_services_layout_four);

        // Visible by default because preferential_pay_type_boolean starts true.
        pay_type_layout.setVisibility(View.VISIBLE);

        if (mPreferentialList != null) {
            //进入修改优惠界面
            header.setCenterText(getString(R.string.preferential));
            // Makes the submit button call changePreferential instead of pushPreferential.
            // pageStatus stays 0 here, so back from this first detail view finishes the activity
            // rather than showing the form.
            changePreferentialStatus = true;
            add_text_view.setText(getString(R.string.preferential_confirm_change));
            create_preferential_layout.setVisibility(View.GONE);
            preview_preferential_layout.setVisibility(View.VISIBLE);
            create_preferential_layout_btn.setVisibility(View.GONE);
            preview_layout.setVisibility(View.VISIBLE);
            id = mPreferentialList.getId();


            // An empty pay content leaves the pay type toggle at its default. A non-empty one
            // turns the toggle on and fills the text field.
            if (!TextUtils.isEmpty(mPreferentialList.getPayContent())) {
                //这里表示可跨店买单
                preferential_pay_type_boolean = true;
                preferential_pay_type.setChecked(true);
                pay_type_layout.setVisibility(View.VISIBLE);
                preferential_pay_content.setText(mPreferentialList.getPayContent());
            }
            // changeTextStatus toggles, and useWeek starts all false, so each day whose digit
            // appears in the stored string ends up selected and highlighted. The test is a
            // substring match; for example, "1_3_5" selects ids 1, 3 and 5.
            if (!TextUtils.isEmpty(mPreferentialList.getUseWeek())) {//判断使用星期
                if (mPreferentialList.getUseWeek().contains("1")) {//星期一
                    changeTextStatus(use_mon, 0);
                }
                if (mPreferentialList.getUseWeek().contains("2")) {//星期二
                    changeTextStatus(use_tues, 1);
                }
                if (mPreferentialList.getUseWeek().contains("3")) {//星期三
                    changeTextStatus(use_wed, 2);
                }
                if (mPreferentialList.getUseWeek().contains("4")) {//星期四
                    changeTextStatus(use_thur, 3);
                }
                if (mPreferentialList.getUseWeek().contains("5")) {//星期五
                    changeTextStatus(use_fri, 4);
                }
                if (mPreferentialList.getUseWeek().contains("6")) {//星期六
                    changeTextStatus(use_sat, 5);
                }
                if (mPreferentialList.getUseWeek().contains("7")) {//星期日
                    changeTextStatus(use_sun, 6);
                }
            }
            // Stored start and end are milliseconds. The form shows them as yyyy-MM-dd, the same
            // format the date pickers write and the requests send.
            start_time.setText(TimeUtils.millis2String(mPreferentialList.getStartTime(),"yyyy-MM-dd"));
            end_time.setText(TimeUtils.millis2String(mPreferentialList.getEndTime(),"yyyy-MM-dd"));

            // The stored use time is split at the hyphen, so "09:00-18:00" gives 09:00 and 18:00.
            // The value must contain a hyphen for index 1 to exist.
            String[] useTime = mPreferentialList.getUseTime().split("-");
            use_time_start.setText(useTime[0]);
            use_time_end.setText(useTime[1]);

            // The preview name comes from the record's business, whereas a fresh preview uses
            // DataUtil.getBusinessName().
            preview_preferential_store_name.setText(mPreferentialList.getBmsBusiness().getVendorName());
            preview_preferential_store_pay_content.setVisibility(View.VISIBLE);
            preview_preferential_store_pay_content.setText(getString(R.string.preferential_store_pay_content, mPreferentialList.getPayContent()));

            // Uses the record's own display text for weekdays, not the range grouping that the
            // form preview builds.
            preview_preferential_use_week.setText(getString(R.string.preferential_use_week, mPreferentialList.getUseWeekDisplay()));
            preview_preferential_use_date.setText(getString(R.string.preferential_use_date, TimeUtils.millis2String(mPreferentialList.getStartTime(),"yyyy-MM-dd"), TimeUtils.millis2String(mPreferentialList.getEndTime(),"yyyy-MM-dd")));
            preview_preferential_use_time.setText(mPreferentialList.getUseTime());

            // A stored 0 means yes, which is the same encoding the requests use when they send
            // use_scope.
            if (mPreferentialList.getUseScope() == 0) {//判断使用范围
                use_scope_yes.setChecked(true);
                use_scope_no.setChecked(false);
                use_scope = true;
                preview_preferential_use_scope.setText(getString(R.string.preferential_use_scope_yes));
            } else {
                use_scope_no.setChecked(true);
                use_scope_yes.setChecked(false);
                use_scope = false;
                preview_preferential_use_scope.setText(getString(R.string.preferential_use_scope_no));
            }

            // Instruction rows are added in a fixed order: holidays, sharing, free services, then
            // use count. The form preview produces the same order.
            TextView use_instructions_layout_use_status_tips = new TextView(this);
            use_instructions_layout_use_status_tips.setTextColor(getResources().getColor(R.color.text_color_title));
            if (mPreferentialList.getHolidaysUseStatus() == 1) {//节假日是否可用
                use_instructions_layout_use_status_tips.setText(getString(R.string.preferential_use_status_yes));
                holidays_use_status_yes.setChecked(true);
                holidays_use_status_no.setChecked(false);
                holidays_use_status = true;
            } else {
                use_instructions_layout_use_status_tips.setText(getString(R.string.preferential_use_status_no));
                holidays_use_status_no.setChecked(true);
                holidays_use_status_yes.setChecked(false);
                holidays_use_status = false;
            }
            use_instructions_layout.addView(use_instructions_layout_use_status_tips);

            TextView use_instructions_layout_share_other_tips = new TextView(this);
            use_instructions_layout_share_other_tips.setTextColor(getResources().getColor(R.color.text_color_title));

            if (mPreferentialList.getIsShareOther() == 0) {//是否与其他优惠共享
                use_instructions_layout_share_other_tips.setText(getString(R.string.preferential_share_other_yes));
                is_share_other_yes.setChecked(true);
                is_share_other_no.setChecked(false);
                is_share_other = true;
            } else {
                is_share_other_yes.setChecked(false);
                is_share_other_no.setChecked(true);
                is_share_other = false;
                use_instructions_layout_share_other_tips.setText(getString(R.string.preferential_share_other_no));
            }
            use_instructions_layout.addView(use_instructions_layout_share_other_tips);

            // An empty service string shows a single row saying there are no services. Otherwise,
            // each id 1 to 4 found in the string sets its item flag, checks its box and adds its
            // own row.
            if (TextUtils.isEmpty(mPreferentialList.getProdFreeServices())) {//prod_free_services
                TextView use_instructions_layout_services_tips = new TextView(this);
                use_instructions_layout_services_tips.setTextColor(getResources().getColor(R.color.text_color_title));
                use_instructions_layout_services_tips.setText(getString(R.string.preferential_services_no));
                use_instructions_layout.addView(use_instructions_layout_services_tips);
                prod_free_services_no.setChecked(true);
                prod_free_services_yes.setChecked(false);
                prod_free_services = false;
            } else {
                prod_free_services_no.setChecked(false);
                prod_free_services_yes.setChecked(true);
                prod_free_services = true;
                prod_free_services_layout.setVisibility(View.VISIBLE);
                if (mPreferentialList.getProdFreeServices().contains("1")) {
                    prod_free_services_item[0] = true;
                    prod_free_services_layout_one.setChecked(true);
                    TextView use_instructions_layout_prod_free_services_layout_one_layout = new TextView(this);
                    use_instructions_layout_prod_free_services_layout_one_layout.setTextColor(getResources().getColor(R.color.text_color_title));
                    use_instructions_layout_prod_free_services_layout_one_layout.setText(getString(R.string.preferential_free_services_layout_one));
                    use_instructions_layout.addView(use_instructions_layout_prod_free_services_layout_one_layout);
                }
                if (mPreferentialList.getProdFreeServices().contains("2")) {
                    prod_free_services_item[1] = true;
                    prod_free_services_layout_two.setChecked(true);
                    TextView use_instructions_layout_prod_free_services_layout_two_layout = new TextView(this);
                    use_instructions_layout_prod_free_services_layout_two_layout.setTextColor(getResources().getColor(R.color.text_color_title));
                    use_instructions_layout_prod_free_services_layout_two_layout.setText(getString(R.string.preferential_free_services_layout_two));
                    use_instructions_layout.addView(use_instructions_layout_prod_free_services_layout_two_layout);
                }
                if (mPreferentialList.getProdFreeServices().contains("3")) {
                    prod_free_services_item[2] = true;
                    prod_free_services_layout_three.setChecked(true);
                    TextView use_instructions_layout_prod_free_services_layout_three_layout = new TextView(this);
                    use_instructions_layout_prod_free_services_layout_three_layout.setTextColor(getResources().getColor(R.color.text_color_title));
                    use_instructions_layout_prod_free_services_layout_three_layout.setText(getString(R.string.preferential_free_services_layout_three));
                    use_instructions_layout.addView(use_instructions_layout_prod_free_services_layout_three_layout);
                }
                if (mPreferentialList.getProdFreeServices().contains("4")) {
                    prod_free_services_item[3] = true;
                    prod_free_services_layout_four.setChecked(true);
                    TextView use_instructions_layout_prod_free_services_layout_four_layout = new TextView(this);
                    use_instructions_layout_prod_free_services_layout_four_layout.setTextColor(getResources().getColor(R.color.text_color_title));
                    use_instructions_layout_prod_free_services_layout_four_layout.setText(getString(R.string.preferential_free_services_layout_four));
                    use_instructions_layout.addView(use_instructions_layout_prod_free_services_layout_four_layout);
                }
            }

            TextView use_instructions_layout_num_tips = new TextView(this);
            use_instructions_layout_num_tips.setTextColor(getResources().getColor(R.color.text_color_title));

            // Any other value turns on the limit, shows the count field filled with that value,
            // and formats the value into the tips row as a number.
            if (mPreferentialList.getUseNum() == 0) {//use_num 0代表无限制
                use_num = false;
                use_num_yes.setChecked(false);
                use_num_no.setChecked(true);
                use_instructions_layout_num_tips.setText(getString(R.string.preferential_free_use_num_no));
            } else {
                use_num = true;
                use_num_yes.setChecked(true);
                use_num_no.setChecked(false);
                use_num_layout.setVisibility(View.VISIBLE);
                use_num_edit.setText(String.valueOf(mPreferentialList.getUseNum()));
                use_instructions_layout_num_tips.setText(getString(R.string.preferential_free_use_num_yes, mPreferentialList.getUseNum()));
            }
            use_instructions_layout.addView(use_instructions_layout_num_tips);

            // Switches from the detail view back to the editable form with its submit button.
            // pageStatus is not changed here.
            change_preferential_layout_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    header.setCenterText(getString(R.string.preferential_create));
                    create_preferential_layout.setVisibility(View.VISIBLE);
                    create_preferential_layout_btn.setVisibility(View.VISIBLE);
                    preview_preferential_layout.setVisibility(View.GONE);
                    preview_layout.setVisibility(View.GONE);
                }
            });

            // Asks for confirmation first. Only the confirm button triggers the delete request;
            // cancel is given a null listener.
            delete_preferential_layout_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogUtils.showMsgDialog(PreferentialCreateActivity.this, getString(R.string.preferential_delete),
                            getString(R.string.preferential_delete_tips),
                            getString(R.string.employee_permission_confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    deletePreferential(mPreferentialList.getId());
                                }
                            }, getString(R.string.employee_permission_cancel), null);
                }
            });
        }
    }

    /**
     * Sends the business id and the coupon id, passed in as position, to the delete endpoint. On
     * success it shows the server's msg in a dialog, posts MessageEvent(3) for EventBus
     * subscribers and finishes 2000 ms later, so the dialog stays on screen for that time. On
     * failure it shows the message as a toast and the screen stays open.
     */
    private void deletePreferential(final int position) {
        ThreadUtils.executeCached(new ThreadUtils.SingletonRunnable(NetUtil.BASE_URL + "/dxCoupon/delBusinessCoupon", new Runnable() {
            @Override
            public void run() {
                Map<String, String> map = new HashMap<>();
                map.put("business_id", String.valueOf(DataUtil.getBusinessId()));
                map.put("coupon_id", String.valueOf(position));
                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/dxCoupon/delBusinessCoupon", map, new SimpleHandleResultCallback(null) {

                    @Override
                    public void onSuccess(String message) throws Exception {
                        dismissProgressDialog();
                        CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(),
                                result.getString("msg"));
                        // Same event that the create and update paths post after success.
                        EventBus.getDefault().post(new MessageEvent(3));
                        ThreadUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 2000);

                    }

                    @Override
                    public void onFail(String errorCode, String message) throws Exception {
                        super.onFail(errorCode, message);
                        ToastUtils.show(message);
                    }
                });
            }
        }));
    }

    /**
     * Dispatches every form control by view id. Toggles and yes/no pairs only update their field
     * and visibility. The pickers write formatted text back into the date and time fields. The
     * preview button checks the input and renders the summary, and the submit button asks for
     * confirmation and then sends the request.
     */
    @Override
    public void onClick(View view) {
        Calendar endTimeCalendar;
        switch (view.getId()) {
            // Tracks clicks by flipping the flag rather than reading isChecked, so the flag and
            // the box stay in step only while every change goes through this click.
            case R.id.preferential_pay_type://是否可跨店买单
                preferential_pay_type_boolean = !preferential_pay_type_boolean;
                if (preferential_pay_type_boolean) {
                    pay_type_layout.setVisibility(View.VISIBLE);
                } else {
                    pay_type_layout.setVisibility(View.GONE);
                }
                break;
            case R.id.use_mon://星期一
                changeTextStatus(use_mon, 0);
                break;
            case R.id.use_tues://星期二
                changeTextStatus(use_tues, 1);
                break;
            case R.id.use_wed://星期三
                changeTextStatus(use_wed, 2);
                break;
            case R.id.use_thur://星期四
                changeTextStatus(use_thur, 3);
                break;
            case R.id.use_fri://星期五
                changeTextStatus(use_fri, 4);
                break;
            case R.id.use_sat://星期六
                changeTextStatus(use_sat, 5);
                break;
            case R.id.use_sun://星期日
                changeTextStatus(use_sun, 6);
                break;
            case R.id.start_time://开始日期
                // Opens the picker at the current start date, or leaves the picker at its default
                // when the field is empty.
                Calendar mCalendar = null;
                if (!TextUtils.isEmpty(start_time.getText())) {
                    mCalendar = Calendar.getInstance();
                    mCalendar.setTime(TimeUtils.string2Date(start_time.getText().toString(), "yyyy-MM-dd"));
                }
                // After a pick, if an end date is already set and the new start is later, the end
                // is cleared so the range is never left reversed; equal dates are kept. The
                // comparison is handed to ThreadUtils.executeCached, and the clearing goes back
                // through ThreadUtils.post. The flag array sets its first three positions,
                // matching the yyyy-MM-dd text written here.
                DialogUtil.showTimePicker(PreferentialCreateActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        final String timeString = TimeUtils.date2String(date, "yyyy-MM-dd");
                        start_time.setText(timeString);
                        if (!TextUtils.isEmpty(end_time.getText())) {
                            ThreadUtils.executeCached(new Runnable() {
                                @Override
                                public void run() {
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                    long startTime = TimeUtils.string2Millis(timeString, simpleDateFormat);
                                    long endTime = TimeUtils.string2Millis(end_time.getText().toString(), simpleDateFormat);
                                    if (startTime > endTime) {
                                        ThreadUtils.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                end_time.setText("");
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    }
                }, new boolean[]{true, true, true, false, false, false}, mCalendar, null, null);
                break;
            case R.id.end_time://结束日期
                // The picker opens at the current end date, falls back to the start date, and uses
                // the picker's default when both are empty.
                if (!TextUtils.isEmpty(end_time.getText())) {
                    endTimeCalendar = Calendar.getInstance();
                    endTimeCalendar.setTime(TimeUtils.string2Date(end_time.getText().toString(), "yyyy-MM-dd"));
                } else if (!TextUtils.isEmpty(start_time.getText())) {
                    endTimeCalendar = Calendar.getInstance();
                    endTimeCalendar.setTime(TimeUtils.string2Date(start_time.getText().toString(), "yyyy-MM-dd"));
                } else {
                    endTimeCalendar = null;
                }
                // Mirror of the start picker: a new end earlier than the set start clears the
                // start instead.
                DialogUtil.showTimePicker(PreferentialCreateActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        final String timeString = TimeUtils.date2String(date, "yyyy-MM-dd");
                        end_time.setText(timeString);
                        if (!TextUtils.isEmpty(start_time.getText())) {
                            ThreadUtils.executeCached(new Runnable() {

                                @Override
                                public void run() {
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                    long startTime = TimeUtils.string2Millis(start_time.getText().toString(), simpleDateFormat);
                                    long endTime = TimeUtils.string2Millis(timeString, simpleDateFormat);
                                    if (startTime > endTime) {
                                        ThreadUtils.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                start_time.setText("");
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    }
                }, new boolean[]{true, true, true, false, false, false}, endTimeCalendar, null, null);
                break;
            case R.id.use_time_start://开始时间
                Calendar startTimeCalendar;
                // Same pattern for the daily use window in HH:mm; for example, choosing 18:00 as
                // the start while the end is 09:00 clears the end. The flag array sets its fourth
                // and fifth positions, matching the HH:mm text.
                if (!TextUtils.isEmpty(use_time_start.getText())) {
                    startTimeCalendar = Calendar.getInstance();
                    startTimeCalendar.setTime(TimeUtils.string2Date(use_time_start.getText().toString(), "HH:mm"));
                } else {
                    startTimeCalendar = null;
                }
                DialogUtil.showTimePicker(PreferentialCreateActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        final String timeString = TimeUtils.date2String(date, "HH:mm");
                        use_time_start.setText(timeString);
                        if (!TextUtils.isEmpty(use_time_end.getText())) {
                            ThreadUtils.executeCached(new Runnable() {

                                @Override
                                public void run() {
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                                    long startTime = TimeUtils.string2Millis(timeString, simpleDateFormat);
                                    long endTime = TimeUtils.string2Millis(use_time_end.getText().toString(), simpleDateFormat);
                                    if (startTime > endTime) {
                                        ThreadUtils.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                use_time_end.setText("");
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    }
                }, new boolean[]{false, false, false, true, true, false}, startTimeCalendar, null, null);
                break;
            case R.id.use_time_end://结束时间
                Calendar endTimeCalendar1;
                // The end time opens at the current end, then the start, then the default. Picking
                // an end before the set start clears the start.
                if (!TextUtils.isEmpty(use_time_end.getText())) {
                    endTimeCalendar1 = Calendar.getInstance();
                    endTimeCalendar1.setTime(TimeUtils.string2Date(use_time_end.getText().toString(), "HH:mm"));
                } else if (!TextUtils.isEmpty(use_time_start.getText())) {
                    endTimeCalendar1 = Calendar.getInstance();
                    endTimeCalendar1.setTime(TimeUtils.string2Date(use_time_start.getText().toString(), "HH:mm"));
                } else {
                    endTimeCalendar1 = null;
                }
                DialogUtil.showTimePicker(PreferentialCreateActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        final String timeString = TimeUtils.date2String(date, "HH:mm");
                        use_time_end.setText(timeString);
                        if (!TextUtils.isEmpty(use_time_start.getText())) {
                            ThreadUtils.executeCached(new Runnable() {

                                @Override
                                public void run() {
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                                    long startTime = TimeUtils.string2Millis(use_time_start.getText().toString(), simpleDateFormat);
                                    long endTime = TimeUtils.string2Millis(timeString, simpleDateFormat);
                                    if (startTime > endTime) {
                                        ThreadUtils.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                use_time_start.setText("");
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    }
                }, new boolean[]{false, false, false, true, true, false}, endTimeCalendar1, null, null);
                break;
            // Each yes/no pair sets both boxes and the matching field explicitly. A click on a box
            // that is already checked therefore still leaves one box of the pair checked.
            case R.id.use_scope_yes://使用范围//yes
                use_scope_yes.setChecked(true);
                use_scope = true;
                use_scope_no.setChecked(false);
                break;
            case R.id.use_scope_no://使用范围//no
                use_scope_no.setChecked(true);
                use_scope = false;
                use_scope_yes.setChecked(false);
                break;
            case R.id.holidays_use_status_yes://节假日是否可用//yes
                holidays_use_status_yes.setChecked(true);
                holidays_use_status = true;
                holidays_use_status_no.setChecked(false);
                break;
            case R.id.holidays_use_status_no://节假日是否可用//no
                holidays_use_status_no.setChecked(true);
                holidays_use_status = false;
                holidays_use_status_yes.setChecked(false);
                break;
            case R.id.is_share_other_yes://是否与其他优惠共享//yes
                is_share_other_yes.setChecked(true);
                is_share_other = true;
                is_share_other_no.setChecked(false);
                break;
            case R.id.is_share_other_no://是否与其他优惠共享//no
                is_share_other_no.setChecked(true);
                is_share_other = false;
                is_share_other_yes.setChecked(false);
                break;
            // Shows or hides the four service items. The item flags keep their values while
            // hidden, and the preview lists them only when this is set to yes.
            case R.id.prod_free_services_yes://prod_free_services//yes
                prod_free_services_yes.setChecked(true);
                prod_free_services_layout.setVisibility(View.VISIBLE);
                prod_free_services_no.setChecked(false);
                prod_free_services = true;
                break;
            case R.id.prod_free_services_no://prod_free_services//no
                prod_free_services_no.setChecked(true);
                prod_free_services_layout.setVisibility(View.GONE);
                prod_free_services_yes.setChecked(false);
                prod_free_services = false;
                break;
            // Shows or hides the count field. Its text is kept while hidden, and it is read only
            // when use_num is true.
            case R.id.use_num_yes://使用次数限制//yes
                use_num_yes.setChecked(true);
                use_num = true;
                use_num_layout.setVisibility(View.VISIBLE);
                use_num_no.setChecked(false);
                break;
            case R.id.use_num_no://使用次数限制//no
                use_num_no.setChecked(true);
                use_num = false;
                use_num_layout.setVisibility(View.GONE);
                use_num_yes.setChecked(false);
                break;
            case R.id.use_num_min://使用次数//减号
                // Expects use_num_edit to hold an integer or nothing. The count never goes below 1
                // through this button.
                if (!TextUtils.isEmpty(use_num_edit.getText().toString()) && Integer.valueOf(use_num_edit.getText().toString()) > 1) {
                    use_num_edit.setText(String.valueOf(Integer.valueOf(use_num_edit.getText().toString()) - 1));
                }
                break;
            case R.id.use_num_add://使用次数//加号
                // An empty use_num_edit counts as 0; there is no upper bound here.
                use_num_edit.setText(String.valueOf((TextUtils.isEmpty(use_num_edit.getText().toString()) ? 0 : Integer.valueOf(use_num_edit.getText().toString())) + 1));
                break;
            // These flags track clicks on the four service boxes; they are never read back from
            // the boxes.
            case R.id.prod_free_services_layout_one:
                prod_free_services_item[0] = !prod_free_services_item[0];
                break;
            case R.id.prod_free_services_layout_two:
                prod_free_services_item[1] = !prod_free_services_item[1];
                break;
            case R.id.prod_free_services_layout_three:
                prod_free_services_item[2] = !prod_free_services_item[2];
                break;
            case R.id.prod_free_services_layout_four:
                prod_free_services_item[3] = !prod_free_services_item[3];
                break;
            // Clears earlier instruction rows first so repeated previews do not stack duplicates.
            // It then checks the input in order: pay type on, pay content filled, at least one
            // weekday, at least one service item when services are on, both dates, both times. The
            // first failed check shows its tip as a toast and returns, leaving the form in place.
            case R.id.preview_preferential_layout_btn://预览优惠券
                use_instructions_layout.removeAllViews();
                if (!preferential_pay_type_boolean) {//判断是否跨店买单
                    ToastUtils.show(getString(R.string.preferential_pay_type_boolean_tip));
                    return;
                }
                if (TextUtils.isEmpty(preferential_pay_content.getText().toString())) {//判断跨店买单内容
                    ToastUtils.show(getString(R.string.preferential_pay_content_tip));
                    return;
                }
                // Stays true only when no weekday is selected.
                boolean use_week_array_boolean = true;
                for (boolean aUseWeek : useWeek) {
                    if (aUseWeek) {
                        use_week_array_boolean = false;
                    }
                }
                if (use_week_array_boolean) {//判断是否选择了使用星期
                    ToastUtils.show(getString(R.string.preferential_use_week_tip));
                    return;
                }
                boolean prod_free_services_item_boolean = true;
                for (boolean aProdFreeServicesItem0 : prod_free_services_item) {
                    if (aProdFreeServicesItem0) {
                        prod_free_services_item_boolean = false;
                    }
                }
                if (prod_free_services && prod_free_services_item_boolean) {//判断是否选择了服务项
                    ToastUtils.show(getString(R.string.preferential_free_services_tip));
                    return;
                }
                if (TextUtils.isEmpty(start_time.getText().toString()) || TextUtils.isEmpty(end_time.getText().toString())) {//判断日期区间是否填写
                    ToastUtils.show(getString(R.string.preferential_use_date_tip));
                    return;
                }
                if (TextUtils.isEmpty(use_time_start.getText().toString()) || TextUtils.isEmpty(use_time_end.getText().toString())) {//判断优惠券使用时间是否填写
                    ToastUtils.show(getString(R.string.preferential_use_time_tip));
                    return;
                }
                // All checks passed, so the screen switches to the preview, and the back action
                // now returns to the form.
                pageStatus = 1;
                create_preferential_layout.setVisibility(View.GONE);
                preview_preferential_layout.setVisibility(View.VISIBLE);
                preview_preferential_store_name.setText(DataUtil.getBusinessName());
                if (preferential_pay_type_boolean) {
                    preview_preferential_store_pay_content.setVisibility(View.VISIBLE);
                    preview_preferential_store_pay_content.setText(getString(R.string.preferential_store_pay_content, preferential_pay_content.getText().toString()));
                }

                // Builds ids with a trailing underscore; for example, ids 1, 2, 3 and 5 give
                // "1_2_3_5_". split drops the trailing empty piece and gives [1, 2, 3, 5]. The
                // weekday check above makes sure the array holds at least one number.
                for (int i = 0; i < useWeek.length; i++) {
                    if (useWeek[i]) {
                        useWeekId = useWeekId + (i + 1) + "_";
                    }
                }
                String[] using_modes_id_array = useWeekId.split("_");
                int[] using_modes_id_arr = new int[using_modes_id_array.length];
                for (int i = 0; i < using_modes_id_array.length; i++) {
                    using_modes_id_arr[i] = Integer.parseInt(using_modes_id_array[i]);
                }
                // Groups consecutive ids into runs. With [1, 2, 3, 5], the loop collects 1, 2 and
                // 3, flushes that run when 5 breaks the sequence, and the call after the loop
                // flushes the remaining 5. A run of three or more becomes one first-to-last range
                // entry; shorter runs stay as single day names.
                LinkedList<Integer> dateList = new LinkedList<>();
                LinkedList<String> usingModesList = new LinkedList<>();

                if (using_modes_id_arr.length > 0) {
                    int preint = using_modes_id_arr[0];
                    dateList.add(preint);
                    for (int i = 1; i < using_modes_id_arr.length; i++) {
                        if (using_modes_id_arr[i] - 1 == using_modes_id_arr[i - 1]) {
                            dateList.add(using_modes_id_arr[i]);
                        } else {
                            handUseWeekList(dateList, usingModesList);
                            dateList.add(using_modes_id_arr[i]);
                        }
                    }
                    //最后将dateList中的遗留日期也处理了
                    handUseWeekList(dateList, usingModesList);
                }
                // Entries are joined with commas; for example, a range entry for days 1 to 3 is
                // followed by the name for day 5.
                preview_preferential_use_week.setText(join(usingModesList, ","));
                preview_preferential_use_date.setText(getString(R.string.preferential_use_date, start_time.getText(), end_time.getText()));
                preview_preferential_use_time.setText(use_time_start.getText() + "-" + use_time_end.getText());
                if (use_scope) {
                    preview_preferential_use_scope.setText(getString(R.string.preferential_use_scope_yes));
                } else {
                    preview_preferential_use_scope.setText(getString(R.string.preferential_use_scope_no));
                }
                TextView use_instructions_layout_use_status_tips = new TextView(this);
                use_instructions_layout_use_status_tips.setTextColor(getResources().getColor(R.color.text_color_title));
                if (holidays_use_status) {
                    use_instructions_layout_use_status_tips.setText(getString(R.string.preferential_use_status_yes));
                } else {
                    use_instructions_layout_use_status_tips.setText(getString(R.string.preferential_use_status_no));
                }
                use_instructions_layout.addView(use_instructions_layout_use_status_tips);

                TextView use_instructions_layout_share_other_tips = new TextView(this);
                use_instructions_layout_share_other_tips.setTextColor(getResources().getColor(R.color.text_color_title));
                if (is_share_other) {
                    use_instructions_layout_share_other_tips.setText(getString(R.string.preferential_share_other_yes));
                } else {
                    use_instructions_layout_share_other_tips.setText(getString(R.string.preferential_share_other_no));
                }
                use_instructions_layout.addView(use_instructions_layout_share_other_tips);

                // Reset before rebuilding so items toggled off since an earlier preview are not
                // kept; for example, items 0 and 2 give "1_3_".
                prod_free_services_String = "";
                for (int i = 0; i < prod_free_services_item.length; i++) {
                    if (prod_free_services_item[i]) {
                        prod_free_services_String = prod_free_services_String + (i + 1) + "_";
                    }
                }
                // This local variable shadows the prod_free_services field, so the condition below
                // uses this. to read the field. The local row is added only when services are off.
                TextView prod_free_services = new TextView(this);
                prod_free_services.setTextColor(getResources().getColor(R.color.text_color_title));
                if (this.prod_free_services) {
                    if (prod_free_services_item[0]) {
                        TextView use_instructions_layout_prod_free_services_layout_one_layout = new TextView(this);
                        use_instructions_layout_prod_free_services_layout_one_layout.setTextColor(getResources().getColor(R.color.text_color_title));
                        use_instructions_layout_prod_free_services_layout_one_layout.setText(getString(R.string.preferential_free_services_layout_one));
                        use_instructions_layout.addView(use_instructions_layout_prod_free_services_layout_one_layout);
                    }
                    if (prod_free_services_item[1]) {
                        TextView use_instructions_layout_prod_free_services_layout_two_layout = new TextView(this);
                        use_instructions_layout_prod_free_services_layout_two_layout.setTextColor(getResources().getColor(R.color.text_color_title));
                        use_instructions_layout_prod_free_services_layout_two_layout.setText(getString(R.string.preferential_free_services_layout_two));
                        use_instructions_layout.addView(use_instructions_layout_prod_free_services_layout_two_layout);
                    }
                    if (prod_free_services_item[2]) {
                        TextView use_instructions_layout_prod_free_services_layout_three_layout = new TextView(this);
                        use_instructions_layout_prod_free_services_layout_three_layout.setTextColor(getResources().getColor(R.color.text_color_title));
                        use_instructions_layout_prod_free_services_layout_three_layout.setText(getString(R.string.preferential_free_services_layout_three));
                        use_instructions_layout.addView(use_instructions_layout_prod_free_services_layout_three_layout);
                    }
                    if (prod_free_services_item[3]) {
                        TextView use_instructions_layout_prod_free_services_layout_four_layout = new TextView(this);
                        use_instructions_layout_prod_free_services_layout_four_layout.setTextColor(getResources().getColor(R.color.text_color_title));
                        use_instructions_layout_prod_free_services_layout_four_layout.setText(getString(R.string.preferential_free_services_layout_four));
                        use_instructions_layout.addView(use_instructions_layout_prod_free_services_layout_four_layout);
                    }
                } else {
                    prod_free_services.setText(getString(R.string.preferential_services_no));
                    use_instructions_layout.addView(prod_free_services);
                }
                TextView num = new TextView(this);
                num.setTextColor(getResources().getColor(R.color.text_color_title));
                // Formats the trimmed field text with the string-argument resource, whereas
                // loading a record formats the count as an integer with a different resource.
                if (use_num) {
                    num.setText(getString(R.string.preferential_free_use_num_yes_string, use_num_edit.getText().toString().trim()));
                } else {
                    num.setText(getString(R.string.preferential_free_use_num_no));
                }
                use_instructions_layout.addView(num);
                break;
            // Asks for confirmation first. The confirm button calls changePreferential in edit
            // mode and pushPreferential otherwise; cancel is given a null listener.
            case R.id.create_preferential_layout_btn://创建或修改优惠券
                if (changePreferentialStatus) {
                    DialogUtils.showMsgDialog(PreferentialCreateActivity.this, getString(R.string.preferential_change), getString(R.string.preferential_change_tips), getString(R.string.employee_permission_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            changePreferential();
                        }
                    }, getString(R.string.employee_permission_cancel), null);
                } else {
                    DialogUtils.showMsgDialog(PreferentialCreateActivity.this, getString(R.string.preferential_push), getString(R.string.preferential_push_tips), getString(R.string.employee_permission_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            pushPreferential();
                        }
                    }, getString(R.string.employee_permission_cancel), null);
                }

                break;
        }
    }

    /**
     * Reads the form state into request parameters and posts them, with the record id, to the
     * update endpoint. Booleans are encoded as the loader expects: pay_type and
     * holidays_use_status send 1 for yes, while use_scope and is_share_other send 0 for yes. On
     * success it shows the message as a toast, posts MessageEvent(3) and finishes at once. On
     * failure it shows the message as a toast and stays open.
     */
    private void changePreferential() {
        ThreadUtils.executeSingle((new Runnable() {
            @Override
            public void run() {
                Map<String, String> map = new HashMap<>();
                map.put("id", String.valueOf(id));
                map.put("business_id", String.valueOf(DataUtil.getBusinessId()));
                map.put("pay_type", String.valueOf(preferential_pay_type_boolean ? 1 : 0));
                if (preferential_pay_type_boolean) {
                    map.put("pay_content", preferential_pay_content.getText().toString());
                }
                // Sends the selected day ids joined with underscores, e.g. "1_2_3_5", built from
                // the current weekday selection.
                map.put("use_week", buildUseWeek());
                // Dates are sent as yyyy-MM-dd text and the use window as start, hyphen, end, such
                // as "09:00-18:00". initView splits the stored use time at that hyphen when it
                // loads a record.
                map.put("start_time", start_time.getText().toString());
                map.put("end_time", end_time.getText().toString());
                map.put("use_time", use_time_start.getText() + "-" + use_time_end.getText());
                map.put("use_scope", String.valueOf(use_scope ? 0 : 1));
                map.put("holidays_use_status", String.valueOf(holidays_use_status ? 1 : 0));
                map.put("is_share_other", String.valueOf(is_share_other ? 0 : 1));
                // The ternary mixes a String and an int, so String.valueOf receives either the
                // field text or 0 and sends, for example, "5" or "0".
                map.put("use_num", String.valueOf(use_num ? use_num_edit.getText().toString() : 0));
                // prod_free_services_String is filled only by the preview step, and its trailing
                // underscore is cut here, so "1_3_" is sent as "1_3". When services are off but
                // the string is non-empty, the key is still sent with an empty value.
                if (prod_free_services_String.length() > 0) {
                    map.put("prod_free_services", prod_free_services ? prod_free_services_String.substring(0, prod_free_services_String.length() - 1) : "");
                }
                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/dxCoupon/updateBusinessCoupon", map, new SimpleHandleResultCallback(null) {

                    @Override
                    public void onSuccess(String message) throws Exception {
                        ToastUtils.show(message);
                        EventBus.getDefault().post(new MessageEvent(3));
                        finish();
                    }

                    @Override
                    public void onFail(String errorCode, String message) throws Exception {
                        super.onFail(errorCode, message);
                        ToastUtils.show(message);
                    }
                });
            }
        }));
    }

    /**
     * Builds the same parameters as changePreferential, without the id, and posts them to the
     * create endpoint. Success and failure are handled the same way as in changePreferential.
     */
    private void pushPreferential() {
        ThreadUtils.executeSingle((new Runnable() {
            @Override
            public void run() {
                Map<String, String> map = new HashMap<>();
                map.put("business_id", String.valueOf(DataUtil.getBusinessId()));
                map.put("pay_type", String.valueOf(preferential_pay_type_boolean ? 1 : 0));
                if (preferential_pay_type_boolean) {
                    map.put("pay_content", preferential_pay_content.getText().toString());
                }
                // Same day ids as the update request, built from the current weekday selection.
                map.put("use_week", buildUseWeek());
                map.put("start_time", start_time.getText().toString());
                map.put("end_time", end_time.getText().toString());
                map.put("use_time", use_time_start.getText() + "-" + use_time_end.getText());
                map.put("use_scope", String.valueOf(use_scope ? 0 : 1));
                map.put("holidays_use_status", String.valueOf(holidays_use_status ? 1 : 0));
                map.put("is_share_other", String.valueOf(is_share_other ? 0 : 1));
                map.put("use_num", String.valueOf(use_num ? use_num_edit.getText().toString() : 0));
                if (prod_free_services_String.length() > 0) {
                    map.put("prod_free_services", prod_free_services ? prod_free_services_String.substring(0, prod_free_services_String.length() - 1) : "");
                }
                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/dxCoupon/createBusinessCoupon", map, new SimpleHandleResultCallback(null) {

                    @Override
                    public void onSuccess(String message) throws Exception {
                        ToastUtils.show(message);
                        EventBus.getDefault().post(new MessageEvent(3));
                        finish();
                    }

                    @Override
                    public void onFail(String errorCode, String message) throws Exception {
                        super.onFail(errorCode, message);
                        ToastUtils.show(message);
                    }
                });
            }
        }));
    }

    /**
     * Joins the one-based ids of the selected weekdays with underscores and no trailing separator.
     * For example, [true, true, true, false, true, false, false] gives "1_2_3_5", and no selection
     * gives an empty string.
     */
    private String buildUseWeek() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < useWeek.length; i++) {
            if (useWeek[i]) {
                if (sb.length() > 0) {
                    sb.append("_");
                }
                sb.append(i + 1);
            }
        }
        return sb.toString();
    }

    /**
     * Flips one weekday flag and restyles its label. A selected day gets the red rounded border
     * and the primary colour; an unselected day gets the gray border and the title colour. Because
     * it toggles, calling it twice for the same day undoes the selection.
     */
    private void changeTextStatus(TextView textView, int position) {
        useWeek[position] = !useWeek[position];
        if (useWeek[position]) {
            textView.setBackground(getResources().getDrawable(R.drawable.bg_divider_stroke_red_corners_6dp));
            textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            textView.setBackground(getResources().getDrawable(R.drawable.bg_divider_stroke_gray_corners_6dp));
            textView.setTextColor(getResources().getColor(R.color.text_color_title));
        }
    }

    /**
     * Filled in onCreate with ids 1 to 7, and empty before that.
     */
    public final Map<Integer, String> useWeekMap = new HashMap<>();

    /**
     * Flushes one run of consecutive day ids into usingModesList and empties dateList for the next
     * run. Three or more days become a single entry formatted with preferential_use_date from the
     * first and last day names; for example, [1, 2, 3] becomes one entry built from the labels for
     * ids 1 and 3. One or two days are added by name, so [6, 7] adds two entries. An empty list
     * adds nothing.
     */
    public void handUseWeekList(LinkedList<Integer> dateList, List usingModesList) {

        if (dateList.size() > 0) {
            if (dateList.size() > 2) {
                Integer firstDate = dateList.getFirst();
                Integer lastDate = dateList.getLast();
                usingModesList.add(getString(R.string.preferential_use_date, useWeekMap.get(firstDate), useWeekMap.get(lastDate)));
            } else {
                for (Integer date : dateList) {
                    usingModesList.add(useWeekMap.get(date));
                }
            }
            dateList.clear();
        }
    }

    /**
     * Appends each element followed by the separator, then cuts off the final separator, so ["A",
     * "B"] with "," gives "A,B". An empty list returns an empty string before the cut, which would
     * otherwise be given a negative end index.
     */
    public static String join(List<String> list, String separator) {
        if (list.isEmpty()) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i)).append(separator);
        }
        return sb.substring(0, sb.length() - separator.length());
    }

    /**
     * 启动Activity
     */
    public static void start(Context context) {
        // Opens in create mode: with no extra, onCreate finds no record.
        Intent starter = new Intent(context, PreferentialCreateActivity.class);
        context.startActivity(starter);
    }

    /**
     * 启动Activity
     */
    public static void start(Context context, PreferentialList preferentialList) {
        // Passes the record under the key "preferentialList", the key onCreate reads, so the
        // screen opens in detail and edit mode.
        Intent starter = new Intent(context, PreferentialCreateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("preferentialList", preferentialList);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }
}
