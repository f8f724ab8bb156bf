/*
 * Builds requests to list, add, delete and set permissions for a business's employees
 * (assistants), and returns each as LiveData from the inherited dataRepository. Most bodies use
 * snake_case keys, with business_id taken from DataUtil. The verification-code request sends only
 * the phone and a fixed code_type. Every call goes through doPostResponse, and only
 * getEmployeePage reshapes its reply, turning the Response into a Page through
 * Transformations.map.
 */
package com.belrelor.mddmerchant.model.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.google.gson.reflect.TypeToken;
import com.belrelor.chatlib.base.model.bean.Page;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.model.repository.NetOptions;
import com.belrelor.chatlib.base.viewmodel.BaseViewModel;
import com.belrelor.mddmerchant.activity.employee.entity.EmployeeData;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmployeeViewModel extends BaseViewModel {

    /**
     * Signal LiveData with an untyped payload; this class never posts to it.
     */
    public MutableLiveData<Object> refreshListLiveData = new MutableLiveData<>();

    /**
     * A MediatorLiveData, so callers can attach other LiveData sources to it; nothing in this
     * class adds any.
     */
    public MediatorLiveData<List<EmployeeData>> employeeListLiveData = new MediatorLiveData<>();


    public EmployeeViewModel(Application application) {
        super(application);
    }

    public LiveData<Page<EmployeeData>> getEmployeePage(Context context, final int pageNum) {
        Map<String, String> map = new HashMap<>();
        map.put("business_id", String.valueOf(DataUtil.getBusinessId()));
        map.put("page_num", String.valueOf(pageNum));
        // The list is requested as a single page of up to 100, so pageNum is used only for the
        // error page below.
        map.put("page_size", String.valueOf(100));

        NetOptions netOptions = new NetOptions.Builder()
                .setUrl(NetUtil.GET_EMPLOYEE_LIST_URL)
                .setBody(map)
                .setDataType(new TypeToken<Response<List<EmployeeData>>>() {
                }.getType())
                .build();

        // The mapper checks isSuccess on the Response itself. A successful reply becomes a refresh
        // page of the returned list, and a failure becomes an error page carrying the server's
        // message.
        return Transformations.map(dataRepository.doPostResponse(netOptions, context), (Response<List<EmployeeData>> input) -> {
            if (input.isSuccess()) {
                return Page.buildRefreshPage(input.getData());
            } else {
                return Page.error(pageNum, input.getMsg(), 10);
            }

        });


    }

    public LiveData<Response<Object>> delEmployee(Context context, int employeeId) {
        Map<String, String> map = new HashMap<>();
        map.put("business_id", String.valueOf(DataUtil.getBusinessId()));
        map.put("assistant_id", String.valueOf(employeeId));

        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.POST_DELETE_EMPLOYEE_URL)
                .setBody(map)
                .setDataType(new TypeToken<Response<Object>>() {
                }.getType())
                .isShowLoading(true)
                .build();
        return dataRepository.doPostResponse(options, context);

    }

    /**
     * Sets an assistant's permission code: employeeId is sent as assistant_id and authCode as its
     * decimal text under auth_code.
     */
    public LiveData<Response<Object>> authEmployee(Context context, int employeeId, int authCode) {
        Map<String, String> map = new HashMap<>();
        map.put("business_id", String.valueOf(DataUtil.getBusinessId()));
        map.put("assistant_id", String.valueOf(employeeId));
        map.put("auth_code", String.valueOf(authCode));

        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.POST_EMPLOYEE_ROLE_URL)
                .setBody(map)
                .setDataType(new TypeToken<Response<Object>>() {
                }.getType())
                .isShowLoading(true)
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    public LiveData<Response<String>> getIdentityCode(Context context, String mobile) {

        Map<String, String> args = new HashMap<>();
        args.put("phone", mobile);
        // The code_type value is fixed and sent unchanged; the reply data is parsed as a plain
        // String.
        args.put("code_type", "103");

        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.GET_IDENTIFYING_CODE_URL)
                .setDataType(new TypeToken<Response<String>>() {
                }.getType())
                .setBody(args)
                .isShowLoading(true)
                .build();

        return dataRepository.doPostResponse(options, context);

    }

    /**
     * Posted like the other calls even though the URL constant's name starts with GET. The body
     * names only the business and the assistant, with no target permission.
     */
    public LiveData<Response<Object>> changeAuthority(Context context, int employeeId) {
        Map<String, String> map = new HashMap<>();
        map.put("business_id", String.valueOf(DataUtil.getBusinessId()));
        map.put("assistant_id", String.valueOf(employeeId));

        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.GET_EMPLOYEE_PERMISSION_CHANGE_URL)
                .isShowLoading(true)
                .setDataType(new TypeToken<Response<Object>>() {
                }.getType())
                .setBody(map)
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    public LiveData<Response<Object>> addEmployee(Context context,
                                                  String name,
                                                  String role,
                                                  String mobile,
                                                  String iden) {
        // role is sent under remark and iden under identify_code, together with the name and phone
        // for the new assistant.
        Map<String, String> map = new HashMap<>();
        map.put("business_id", String.valueOf(DataUtil.getBusinessId()));
        map.put("assistant_name", name);
        map.put("remark", role);
        map.put("phone", mobile);
        map.put("identify_code", iden);

        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.ADD_EMPLOYEE_URL)
                .isShowLoading(true)
                .setDataType(new TypeToken<Response<Object>>() {
                }.getType())
                .setBody(map)
                .build();
        return dataRepository.doPostResponse(options, context);
    }
}
