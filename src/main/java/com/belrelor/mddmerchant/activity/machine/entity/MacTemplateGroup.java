/*
 * A named group of template previews, used to present the library in sections. Each group carries
 * its own list of MacTemplatePreview items.
 */
package com.belrelor.mddmerchant.activity.machine.entity;

import java.util.List;

/**
 * A named group of templates (/mtMachine/template/getTemplates).
 */
public class MacTemplateGroup {
    private int id;
    private String templateName;
    /**
     * Stored as given by the setter, so it is the caller's list, not a copy.
     */
    private List<MacTemplatePreview> maTemplateList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public List<MacTemplatePreview> getMaTemplateList() {
        return maTemplateList;
    }

    public void setMaTemplateList(List<MacTemplatePreview> maTemplateList) {
        this.maTemplateList = maTemplateList;
    }
}
