package com.belrelor.mddmerchant.model.service;

import com.belrelor.mddmerchant.entity.OnlineSignResponse;
import com.belrelor.mddmerchant.entity.OnlineSignStatus;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * API of the e-signature service used for the online contract, made by RetrofitRepository's
 * Retrofit. agentId is the app id given by the service, token comes from
 * /businessFlow/getToken (OnlineSignViewModel.token).
 */
public interface OnlineSignService {

    /**
     * Status of a signing flow; data.flowStatus 2 means signed.
     */
    @GET("v1/signflows/{flowId}")
    Observable<OnlineSignResponse<OnlineSignStatus>> getSignStatus(@Header("X-Tsign-Open-App-Id") String agentId,
                                                                  @Header("X-Tsign-Open-Token") String token,
                                                                  @Path("flowId") String flowId);

    /**
     * Page where the account signs the flow (data.shortUrl / data.url).
     */
    @GET("v1/signflows/{flowId}/executeUrl")
    Observable<OnlineSignResponse<SignUrl>> getExecuteUrl(@Header("X-Tsign-Open-App-Id") String agentId,
                                                          @Header("X-Tsign-Open-Token") String token,
                                                          @Path("flowId") String flowId,
                                                          @Query("accountId") String accountId);

    /**
     * Signed documents of a finished flow.
     */
    @GET("v1/signflows/{flowId}/documents")
    Observable<OnlineSignResponse<Documents>> getDocuments(@Header("X-Tsign-Open-App-Id") String agentId,
                                                           @Header("X-Tsign-Open-Token") String token,
                                                           @Path("flowId") String flowId);

    class SignUrl {
        private String url;
        private String shortUrl;

        public String getUrl() {
            return url;
        }

        public String getShortUrl() {
            return shortUrl;
        }
    }

    class Documents {
        private List<Doc> docs;

        public List<Doc> getDocs() {
            return docs;
        }
    }

    class Doc {
        private String fileId;
        private String fileName;
        private String fileUrl;

        public String getFileId() {
            return fileId;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFileUrl() {
            return fileUrl;
        }
    }
}
