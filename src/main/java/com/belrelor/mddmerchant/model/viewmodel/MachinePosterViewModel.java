/*
 * Supplies the poster-machine screens with template, works and upload requests. Each method builds
 * NetOptions with an endpoint URL and a Gson TypeToken for the reply, then returns the LiveData
 * from the inherited dataRepository. The two paged lists map a Response into a Page, so list
 * screens receive either success or error carrying the requested page number and size. The only
 * local state is the search history, loaded from DataUtil the first time getSearchHistory finds it
 * empty and shared through the same MutableLiveData afterwards.
 */
package com.belrelor.mddmerchant.model.viewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.google.gson.reflect.TypeToken;
import com.belrelor.chatlib.base.model.bean.ImageResponse;
import com.belrelor.chatlib.base.model.bean.Page;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.model.repository.NetOptions;
import com.belrelor.chatlib.base.viewmodel.BaseViewModel;
import com.belrelor.mddmerchant.activity.machine.entity.BaseMacPoster;
import com.belrelor.mddmerchant.activity.machine.entity.MacMyWorksItem;
import com.belrelor.mddmerchant.activity.machine.entity.MacPosterUpload;
import com.belrelor.mddmerchant.activity.machine.entity.MacTemplateBanner;
import com.belrelor.mddmerchant.activity.machine.entity.MacTemplateDetail;
import com.belrelor.mddmerchant.activity.machine.entity.MacTemplateGroup;
import com.belrelor.mddmerchant.activity.machine.entity.MacTemplateNavi;
import com.belrelor.mddmerchant.activity.machine.entity.MacTemplatePreview;
import com.belrelor.mddmerchant.activity.machine.entity.MyPosterCount;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MachinePosterViewModel extends BaseViewModel {
    /**
     * Starts with no value; getSearchHistory fills it on first use, and getSearchHistoryLiveData
     * hands out the same holder without loading.
     */
    private MutableLiveData<List<String>> searchHistoryLiveData = new MutableLiveData<>();

    public MachinePosterViewModel(Application application) {
        super(application);
    }

    /**
     * This and the next two lookups send no body, no business id and no loading flag; each reads a
     * list of its own item type.
     */
    public LiveData<Response<List<MacTemplateBanner>>> getBanners(Context context) {
        NetOptions netOptions = new NetOptions.Builder()
                .setUrl(NetUtil.BASE_URL_NEW + "/mtMachine/template/getBanners")
                .setDataType(new TypeToken<Response<List<MacTemplateBanner>>>() {
                }.getType())
                .build();
        return dataRepository.doPostResponse(netOptions, context);
    }

    public LiveData<Response<List<MacTemplateNavi>>> getNaviList(Context context) {
        NetOptions netOptions = new NetOptions.Builder()
                .setUrl(NetUtil.BASE_URL_NEW + "/mtMachine/template/getNavigations")
                .setDataType(new TypeToken<Response<List<MacTemplateNavi>>>() {
                }.getType())
                .build();
        return dataRepository.doPostResponse(netOptions, context);
    }

    public LiveData<Response<List<MacTemplateGroup>>> getTemplateList(Context context) {
        NetOptions netOptions = new NetOptions.Builder()
                .setUrl(NetUtil.BASE_URL_NEW + "/mtMachine/template/getTemplates")
                .setDataType(new TypeToken<Response<List<MacTemplateGroup>>>() {
                }.getType())
                .build();
        return dataRepository.doPostResponse(netOptions, context);

    }


    /**
     * Requests 10 works per page for this business, filtered by mediaType. The reply is typed as a
     * list of MacMyWorksItem and then mapped: on success the items become a Page of BaseMacPoster
     * with this pageNum and size 10, so page 2 yields Page.success(2, 10, items); on failure the
     * server message goes into Page.error.
     */
    public LiveData<Page<BaseMacPoster>> getMyWorksPage(Context context, final int pageNum, String mediaType) {
        int pageSize = 10;
        Map<String, String> args = new HashMap<>(4);
        args.put("businessId", String.valueOf(DataUtil.getBusinessId()));
        args.put("pageNum", String.valueOf(pageNum));
        args.put("pageSize", String.valueOf(pageSize));
        args.put("mediaType", mediaType);
        NetOptions netOptions = new NetOptions.Builder()
                .setUrl(NetUtil.BASE_URL_NEW + "/mtMachine/works/myWorks")
                .setBody(args)
                .setDataType(new TypeToken<Response<List<MacMyWorksItem>>>() {
                }.getType())
                .build();
        LiveData<Response<List<MacMyWorksItem>>> dataLiveData = dataRepository.doPostResponse(netOptions, context);
        LiveData<Page<BaseMacPoster>> resultLiveData = Transformations.map(dataLiveData, new Function<Response<List<MacMyWorksItem>>, Page<BaseMacPoster>>() {
            @Override
            public Page<BaseMacPoster> apply(Response<List<MacMyWorksItem>> input) {
                if (input.isSuccess()) {
                    return Page.success(pageNum, pageSize, input.getData());
                } else {
                    return Page.error(pageNum, input.getMsg(), pageSize);
                }
            }
        });
        return resultLiveData;
    }

    /**
     * Sends the name as selectName, with no business id, at 10 results per page, and maps replies
     * the same way as getMyWorksPage so both lists produce Page<BaseMacPoster>.
     */
    public LiveData<Page<BaseMacPoster>> searchTemplate(Context context, final int pageNum, String name) {
        int pageSize = 10;
        Map<String, String> args = new HashMap<>(3);
        args.put("selectName", name);
        args.put("pageNum", String.valueOf(pageNum));
        args.put("pageSize", String.valueOf(pageSize));
        NetOptions netOptions = new NetOptions.Builder()
                .setUrl(NetUtil.BASE_URL_NEW + "/mtMachine/template/selectTemplates")
                .setBody(args)
                .setDataType(new TypeToken<Response<List<MacTemplatePreview>>>() {
                }.getType())
                .build();
        LiveData<Response<List<MacTemplatePreview>>> dataLiveData = dataRepository.doPostResponse(netOptions, context);
        LiveData<Page<BaseMacPoster>> resultLiveData = Transformations.map(dataLiveData, new Function<Response<List<MacTemplatePreview>>, Page<BaseMacPoster>>() {
            @Override
            public Page<BaseMacPoster> apply(Response<List<MacTemplatePreview>> input) {
                if (input.isSuccess()) {
                    return Page.success(pageNum, pageSize, input.getData());
                } else {
                    return Page.error(pageNum, input.getMsg(), pageSize);
                }
            }
        });
        return resultLiveData;
    }

    /**
     * While the value is null, the stored history from DataUtil is posted; postValue delivers it
     * later on the main thread, so getValue() right after this call can still be null, and a
     * second call before delivery posts it again.
     */
    public MutableLiveData<List<String>> getSearchHistory() {
        if (searchHistoryLiveData.getValue() == null)
            searchHistoryLiveData.postValue(DataUtil.getMacTemplateSearchHistoryList());
        return searchHistoryLiveData;
    }

    /**
     * Returns the holder as is, without loading the stored history.
     */
    public MutableLiveData<List<String>> getSearchHistoryLiveData() {
        return searchHistoryLiveData;
    }

    /**
     * Fetches one template, sending its id under the key templatesId.
     */
    public LiveData<Response<MacTemplateDetail>> getTemplateDetail(String id, Context context) {
        Map<String, String> args = new HashMap<>(1);
        args.put("templatesId", id);
        NetOptions netOptions = new NetOptions.Builder()
                .setUrl(NetUtil.BASE_URL_NEW + "/mtMachine/template/getTemplatesById")
                .setBody(args)
                .setDataType(new TypeToken<Response<MacTemplateDetail>>() {
                }.getType())
                .build();
        return dataRepository.doPostResponse(netOptions, context);
    }

    /**
     * Counts the works of the current business; the reply is a single MyPosterCount.
     */
    public LiveData<Response<MyPosterCount>> getMyPosterCount(Context context) {
        Map<String, String> args = new HashMap<>(1);
        args.put("businessId", String.valueOf(DataUtil.getBusinessId()));
        NetOptions netOptions = new NetOptions.Builder()
                .setUrl(NetUtil.BASE_URL_NEW + "/mtMachine/works/worksCount")
                .setBody(args)
                .setDataType(new TypeToken<Response<MyPosterCount>>() {
                }.getType())
                .build();
        return dataRepository.doPostResponse(netOptions, context);
    }

    /**
     * Same upload as in GroupBuyViewModel, but sent to NetUtil.BASE_URL instead of the chat
     * library's base URL.
     */
    public LiveData<ImageResponse<List<String>>> upLoadImage(String[] filePaths, String imageType, Context context, boolean isShowLoading) {
        NetOptions options = new NetOptions.Builder()
                .setFilePaths(filePaths)
                .setImageType(imageType)
                .setUrl(NetUtil.BASE_URL + "/common/uploadImgFile")
                .setDataType(new TypeToken<ImageResponse<List<String>>>() {
                }.getType())
                .isShowLoading(isShowLoading)
                .build();
        return dataRepository.doUpLoadImage(options, context);
    }

    /**
     * The MacPosterUpload object itself is the body rather than a string map, so its fields make
     * up the request; the reply is read as one MacMyWorksItem.
     */
    public LiveData<Response<MacMyWorksItem>> uploadPoster(MacPosterUpload macPosterUpload, Context context) {
        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.BASE_URL_NEW + "/mtMachine/works/uploadWorks")
                .setDataType(new TypeToken<Response<MacMyWorksItem>>() {
                }.getType())
                .isShowLoading(true)
                .setBody(macPosterUpload)
                .build();
        return dataRepository.doPostResponse(options, context);
    }

    /**
     * Uploads an in-memory Bitmap instead of files, through doUpLoadBitmapImage with false as its
     * third argument.
     */
    public LiveData<ImageResponse<List<String>>> uploadBitmap(Bitmap bitmap, String imageType, Context context, boolean isShowLoading) {
        NetOptions options = new NetOptions.Builder()
                .setBitmap(bitmap)
                .setImageType(imageType)
                .setUrl(NetUtil.BASE_URL + "/common/uploadImgFile")
                .setDataType(new TypeToken<ImageResponse<List<String>>>() {
                }.getType())
                .isShowLoading(isShowLoading)
                .build();
        return dataRepository.doUpLoadBitmapImage(options, context, false);
    }

    /**
     * Deletes one work by worksId with the loading indicator on; the reply is typed as the raw
     * Response with no body type.
     */
    public LiveData<Response<Object>> delMyPosterById(int worksId, Context context) {
        Map<String, String> args = new HashMap<>(1);
        args.put("worksId", String.valueOf(worksId));
        NetOptions options = new NetOptions.Builder()
                .setUrl(NetUtil.BASE_URL_NEW + "/mtMachine/works/delWorks")
                .setBody(args)
                .setDataType(new TypeToken<Response>() {
                }.getType())
                .isShowLoading(true)
                .build();
        return dataRepository.doPostResponse(options, context);
    }

}
