/*
 * Binds one CoinInfo to a card row showing rank, username and coin count. There are no unbound ids
 * to map, so mapBindings gets four slots and a null id table. setCoinInfo stores the object, sets
 * bit 0x1 and schedules a rebind. executeBindings snapshots and clears the mask and writes all
 * three text views.
 */
package com.evbevia.qiuce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemIntegralBindingImpl extends ListItemIntegralBinding {

    public ListItemIntegralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root card, slot 1 the rank, slot 2 the username and slot 3 the coin count,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ListItemIntegralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.coinCount.setTag(null);
        this.username.setTag(null);
        this.rank.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting mask with 0x2 and schedules the first bind.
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
        // Only variable id 5 applies here; other ids return false.
        if (5 == variableId) {
            setCoinInfo((com.evbevia.qiuce.data.bean.CoinInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setCoinInfo(@Nullable com.evbevia.qiuce.data.bean.CoinInfo CoinInfo) {
        this.mCoinInfo = CoinInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int coinInfoGetCoinInfoCoinCountInt0 = 0;
        java.lang.String stringValueOfCoinInfoGetCoinInfoCoinCountCoinCount = null;
        com.evbevia.qiuce.data.bean.CoinInfo coinInfo = mCoinInfo;
        java.lang.String coinInfoGetCoinInfoUsername = null;
        java.lang.String coinInfoGetCoinInfoRank = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null coinInfo leaves username and rank null and the count at 0, so the count
                // view shows "0" rather than going blank.
                if (coinInfo != null) {
                    // read coinInfo.username
                    coinInfoGetCoinInfoUsername = coinInfo.getUsername();
                    // read coinInfo.rank
                    coinInfoGetCoinInfoRank = coinInfo.getRank();
                    // read coinInfo.coinCount
                    coinInfoGetCoinInfoCoinCountInt0 = coinInfo.getCoinCount();
            }

                // read String.valueOf(coinInfo.coinCount)
                stringValueOfCoinInfoGetCoinInfoCoinCountCoinCount = java.lang.String.valueOf(coinInfoGetCoinInfoCoinCountInt0);
        }
        // Example: a coin count of 120 becomes the string "120" through String.valueOf before
        // setText. Rank is already a String and is set as is.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinCount, stringValueOfCoinInfoGetCoinInfoCoinCountCoinCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, coinInfoGetCoinInfoUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rank, coinInfoGetCoinInfoRank);
        }
    }
    // 0x1: coinInfo, 0x2: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
