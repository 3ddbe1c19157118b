/*
 * Binds one IntegralRecord to a card row showing a signed coin amount and a formatted timestamp.
 * The constructor maps four slots and schedules a first bind. setIntegralRecord stores the record,
 * sets bit 0x1 and requests a rebind. executeBindings snapshots and clears the mask, builds both
 * strings and writes the coin-count and date views; the tv_title view is mapped but not written
 * here.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.liangcesd.qc.R;

public class ListItemIntegralRecordBindingImpl extends ListItemIntegralRecordBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tv_title has no expression here and takes slot 3. Slot 0 is the root card, slot 1 the
        // date and slot 2 the coin count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    public ListItemIntegralRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ListItemIntegralRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.coinCount.setTag(null);
        this.date.setTag(null);
        setRootTag(root);
        // Swaps the all-ones starting mask for 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false.
        if (6 == variableId) {
            setIntegralRecord((com.evbevia.qiuce.data.bean.IntegralRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setIntegralRecord(@Nullable com.evbevia.qiuce.data.bean.IntegralRecord IntegralRecord) {
        this.mIntegralRecord = IntegralRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String simpleDateFormatJavaTextSimpleDateFormatYyyyMmDdHhMmSsLocaleGetDefaultIntegralRecordGetDateFormatIntegralRecordGetDate = null;
        long integralRecordDate = 0L;
        // The mask is taken and zeroed in one locked step, so a setter called during the bind
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvCoinCountAndroidStringPlusAndStringValueOfIntegralRecordGetCoinCount = null;
        com.evbevia.qiuce.data.bean.IntegralRecord integralRecord = mIntegralRecord;
        int tvCoinCountAndroidStringPlusIntegralRecordGetCoinCountInt0 = 0;

        // Example: coinCount 25 becomes "+25". The date is treated as epoch milliseconds and
        // rendered as yyyy-MM-dd HH:mm:ss in the default locale and time zone, with a new
        // formatter built on each bind.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null record leaves the count at 0 and the date at 0L, so the views show "+0"
                // and the epoch instant.
                if (integralRecord != null) {
                    // read integralRecord.coinCount
                    tvCoinCountAndroidStringPlusIntegralRecordGetCoinCountInt0 = integralRecord.getCoinCount();
                    // read integralRecord.date
                    integralRecordDate = integralRecord.getDate();
            }

                // read (("+") + (String.valueOf(integralRecord.coinCount)))
                tvCoinCountAndroidStringPlusAndStringValueOfIntegralRecordGetCoinCount = ("+") + (tvCoinCountAndroidStringPlusIntegralRecordGetCoinCountInt0);
                // read new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(integralRecord.date)
                simpleDateFormatJavaTextSimpleDateFormatYyyyMmDdHhMmSsLocaleGetDefaultIntegralRecordGetDateFormatIntegralRecordGetDate = (new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss",java.util.Locale.getDefault())).format(integralRecordDate);
        }
        // Both views are written together whenever the record changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinCount, (tvCoinCountAndroidStringPlusAndStringValueOfIntegralRecordGetCoinCount));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, simpleDateFormatJavaTextSimpleDateFormatYyyyMmDdHhMmSsLocaleGetDefaultIntegralRecordGetDateFormatIntegralRecordGetDate);
        }
    }
    // 0x1: integralRecord, 0x2: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
