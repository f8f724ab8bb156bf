/*
 * Holds the endpoint URLs for registration, login, business claiming and certification, bank
 * lookup, mini-program setup and OCR. Most are fixed paths appended to NetUtil.BASE_URL_NEW. The
 * OCR domain, paths and salt come from OcrSPRepository, and the mini-template URL comes from
 * ConfigSPRepository. All of them are computed once, when the object is first accessed, so the
 * stored values must be in place before then.
 */
package com.belrelor.mddmerchant

import com.belrelor.mddmerchant.storage.ConfigSPRepository
import com.belrelor.mddmerchant.storage.OcrSPRepository
import com.belrelor.mddmerchant.util.NetUtil

object RegisterApi {
        val GET_IDENTIFYING_CODE_URL: String = NetUtil.BASE_URL_NEW + "/dxshapp/auth/getIdentifyingCode"
        val REGISTER_URL: String = NetUtil.BASE_URL_NEW + "/dxshapp/auth/register"
        val LOGIN_URL: String = NetUtil.BASE_URL_NEW + "/dxshapp/auth/login"
        val FORGET_URL : String = NetUtil.BASE_URL_NEW + "/dxshapp/auth/forget"
        val GET_ALL_INDUSTRY_URL  : String = NetUtil.BASE_URL_NEW + "/dxshapp/industry/getAllIndustry"
        val SEARCH_BUSINESS_TO_CLAIM_URL   : String = NetUtil.BASE_URL_NEW + "/dxshapp/userChannel/searchBusinessToClaim"
        val SEARCH_ALREADY_BUSINESS_URL : String = NetUtil.BASE_URL_NEW + "/dxshapp/userChannel/searchAlreadyBusiness"
        val CREATE_BUSINESS_URL : String = NetUtil.BASE_URL_NEW + "/dxshapp/userChannel/createBusiness"
        val CLAIM_BUSINESS_URL : String = NetUtil.BASE_URL_NEW + "/dxshapp/userChannel/claimBusiness"
        // 行业标签搜索 {typeId, labelName, pageNum, pageSize} -> data[], userData.isNoResult/recommendLabels
        val SEARCH_LABEL_BY_CONTENT_URL : String = NetUtil.BASE_URL_NEW + "/dxshapp/industry/searchLabelByContent"

        /**
         * GET_BUSINESS_LICENSE_INFO_URL, GET_ID_CARD_INFO_URL and GET_OCR_SERVER_TIME_URL are vals
         * concatenated at initialization. Reassigning this var or the path vars later does not
         * change them.
         */
        var OCR_DOMAIN :String=OcrSPRepository.Domain.get();
        var GET_BUSINESS_LICENSE_INFO_PATH = OcrSPRepository.BusinessLicense.get()
        val GET_BUSINESS_LICENSE_INFO_URL: String = OCR_DOMAIN + GET_BUSINESS_LICENSE_INFO_PATH
        var GET_ID_CARD_INFO_PATH = OcrSPRepository.IdCard.get()
        val GET_ID_CARD_INFO_URL: String = OCR_DOMAIN + GET_ID_CARD_INFO_PATH
        /**
         * The salt is not joined into any URL here, so a newly assigned value reaches every later
         * reader.
         */
        var OCR_SALT: String = OcrSPRepository.Salt.get()
        val GET_OCR_SERVER_TIME_URL: String = OCR_DOMAIN + "/lua/getTime"


        val CARD_TO_BANK_URL: String = NetUtil.BASE_URL_NEW + "/dxshapp/userChannel/cardToBank"
        val GET_BANK_BY_CITY_URL: String = NetUtil.BASE_URL_NEW + "/dxshapp/userChannel/getBankByCity"
        val GET_CERTIFICATION_BUSINESS_URL: String = NetUtil.BASE_URL_NEW + "/dxshapp/userChannel/getCertificationBusiness"
        val CERTIFICATION_BUSINESS_URL: String = NetUtil.BASE_URL_NEW + "/dxshapp/userChannel/certificationBusiness"

        /**
         * This URL is built from the stored SaaS domain rather than BASE_URL_NEW, and the private
         * setter lets only code inside this object replace it.
         */
        var GET_MINI_TEMPLATE_LIST_URL: String = ConfigSPRepository.saasDomainGet() + "/saas_backend/dxshApp/appDemoInfo/getList"
            private set


        //添加小程序
        val GET_MIN_APP_INFO_URL: String = NetUtil.BASE_URL_NEW + "/dxshapp/userChannel/getMinAppInfo"
        val MINI_SUBMIT_INFO_URL: String = NetUtil.BASE_URL_NEW + "/dxshapp/userChannel/minSubmitInfo"
        // 编辑小程序
        val EDIT_MINI_APP_INFO_URL: String = NetUtil.BASE_URL_NEW + "/dxshapp/userChannel/editMinAppInfo"
        //支付管理
        val GET_PAY_INFO_URL: String = NetUtil.BASE_URL_NEW + "/dxshapp/userChannel/getPayInfo"
        //支付宝授权
        val ADD_ALIPAY_INFO_URL: String = NetUtil.BASE_URL_NEW + "/dxshapp/userChannel/addAlipayInfo"

}
