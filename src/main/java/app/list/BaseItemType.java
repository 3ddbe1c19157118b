/*
 * Gives every item one of two fixed type codes from isHeader: -99 for headers, -100 otherwise.
 */
package app.list;

/**
 * 基础的Item Type实现
 */
public abstract class BaseItemType implements SectionItem {
    @Override
    public int getItemType() {
        if (isHeader()) {
            return -99;
        }
        return -100;
    }
}
