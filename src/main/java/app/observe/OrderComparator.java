/*
 * One raw Comparator class serves several sort orders: kind picks which static comparison routine
 * runs, and the five public constants give each kind a reusable instance holding no state besides
 * kind. Each branch casts both arguments, so a comparator must only be handed elements of its own
 * type.
 */
package app.observe;

import com.evbevia.qiuce.ui.main.basketball.match.all.AllBasketBallFragment;
import com.evbevia.qiuce.ui.main.basketball.match.bean.BasketBallCellInfo;
import com.qiyukf.nimlib.d.b.h.e_2;
import com.qiyukf.nimlib.d.d.e.i_2;
import com.qiyukf.nimlib.sdk.msg.model.MsgDeleteSelfOption;
import com.qiyukf.nimlib.sdk.msg.model.SessionMsgDeleteOption;
import com.qiyukf.unicorn.n.p_2;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    /**
     * Kind 0 compares BasketBallCellInfo entries through the basketball fragment's comparison
     * routine.
     */
    public static final OrderComparator BASKET_CELL = new OrderComparator(0);
    public static final OrderComparator DELETE_SELF = new OrderComparator(1);
    public static final OrderComparator SESSION_DELETE = new OrderComparator(2);
    public static final OrderComparator PACKET = new OrderComparator(3);
    /**
     * Kind 4 has no case of its own, so TEXT, like any value above 3 or below 0, reaches the
     * default branch, which compares Strings.
     */
    public static final OrderComparator TEXT = new OrderComparator(4);
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // The sign follows Comparator rules: negative orders obj first, zero ties, positive orders
        // obj2 first; an element of the wrong type throws ClassCastException in the middle of a
        // sort.
        switch (this.kind) {
            default:
                return p_2.b((String) obj, (String) obj2);
            case 3:
                return i_2.i((com.qiyukf.nimlib.push.packet.b.c) obj, (com.qiyukf.nimlib.push.packet.b.c) obj2);
            case 1:
                return com.qiyukf.nimlib.d.b.h.c.c((MsgDeleteSelfOption) obj, (MsgDeleteSelfOption) obj2);
            case 2:
                return e_2.b((SessionMsgDeleteOption) obj, (SessionMsgDeleteOption) obj2);
            case 0:
                return AllBasketBallFragment.compareMatchCookieEntries$lambda$9((BasketBallCellInfo) obj, (BasketBallCellInfo) obj2);
        }
    }
}
