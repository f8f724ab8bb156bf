package com.belrelor.mddmerchant.activity.machine.entity;

/**
 * Body of /mtMachine/works/uploadWorks: the rendered poster (mediaUrl), its media type ("0" image,
 * "1" video) and element, the JSON array of MacTemplateContent layers it was built from.
 */
public class MacPosterUpload {
    private String businessId;
    private String mediaType;
    private String mediaUrl;
    private String element;

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getElement() {
        return element;
    }

    public void setElement(String element) {
        this.element = element;
    }
}
