package com.belrelor.mddmerchant.model.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;

import com.google.gson.reflect.TypeToken;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.model.repository.NetOptions;
import com.belrelor.chatlib.base.model.repository.RetrofitRepository;
import com.belrelor.chatlib.base.viewmodel.BaseViewModel;
import com.belrelor.mddmerchant.model.service.OnlineSignService;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Online contract signing. The e-signature token (from /businessFlow/getToken) and the signer's
 * account id are kept static while the signing screens are used; Main2Activity fills them.
 */
public class OnlineSignViewModel extends BaseViewModel {
    /**
     * App id at the e-signature service (the same literal Main2Activity sends).
     */
    public static final String AGENT_ID = "YOUR_AGENT_ID";

    public static String token;
    public static String accountId;

    public OnlineSignViewModel(Application application) {
        super(application);
    }

    public static OnlineSignService service() {
        return RetrofitRepository.getInstance().getRetrofit().create(OnlineSignService.class);
    }

    /**
     * Asks the server to start a signing flow for the current shop; data carries flowId and
     * accountId.
     */
    public LiveData<Response<Flow>> createFlow(Context context) {
        Map<String, String> args = new HashMap<>();
        args.put("businessId", String.valueOf(DataUtil.getBusinessId()));
        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.BASE_URL + "/businessFlow/create")
                .setBody(args)
                .setDataType(new TypeToken<Response<Flow>>() {
                }.getType())
                .isShowLoading(true)
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    /**
     * Records the flow and its status ("0" started, "1" signed) for the shop.
     */
    public LiveData<Response<Object>> saveFlow(Context context, String flowId, String accountId, String flowStatus) {
        Map<String, String> args = new HashMap<>();
        args.put("flowId", flowId);
        args.put("accountId", accountId);
        args.put("flowStatus", flowStatus);
        args.put("businessId", String.valueOf(DataUtil.getBusinessId()));
        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.BASE_URL + "/businessFlow/save")
                .setBody(args)
                .setDataType(new TypeToken<Response<Object>>() {
                }.getType())
                .isShowLoading(false)
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    /**
     * data of /businessFlow/create.
     */
    public static class Flow {
        private String flowId;
        private String accountId;

        public String getFlowId() {
            return flowId;
        }

        public String getAccountId() {
            return accountId;
        }
    }
}
