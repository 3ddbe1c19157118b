package com.evbevia.qiuce.data.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 分组列表的一行：a header (its object is the title) or an item (its object is the row's data, also
 * read as t). itemType picks the row layout in lists with several row types; a header always
 * reports HEADER_TYPE, an item without a type NORMAL_TYPE. isBottom marks the last row of a group,
 * isSelect a picked row.
 */
public class LiveBattleSectionEntity implements SectionEntity {
    private final boolean isHeader;
    private Object object;
    private int itemType;
    private boolean isBottom;
    private boolean isSelect;

    public LiveBattleSectionEntity(boolean isHeader) {
        this(isHeader, null, NORMAL_TYPE);
    }

    public LiveBattleSectionEntity(boolean isHeader, Object object) {
        this(isHeader, object, NORMAL_TYPE);
    }

    public LiveBattleSectionEntity(boolean isHeader, int itemType) {
        this(isHeader, null, itemType);
    }

    public LiveBattleSectionEntity(boolean isHeader, Object object, int itemType) {
        this.isHeader = isHeader;
        this.object = object;
        this.itemType = itemType;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    @Override
    public int getItemType() {
        return isHeader ? HEADER_TYPE : itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getT() {
        return object;
    }

    public boolean isBottom() {
        return isBottom;
    }

    public void setBottom(boolean bottom) {
        isBottom = bottom;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
