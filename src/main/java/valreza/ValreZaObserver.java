/*
 * Routes LiveData changes to one of three static handlers on the fragment, chosen by the kind
 * fixed at construction.
 */
package valreza;

import androidx.lifecycle.Observer;

import com.evbevia.qiuce.ui.main.match.detail.member.valreza.ValreZaFragment;

public final  class ValreZaObserver implements Observer {

    public final int kind;
    public final ValreZaFragment fragment;

    public ValreZaObserver(ValreZaFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // 0 goes to handleResult, 1 goes to handleData, and any other value goes to handleText,
        // which needs a String or the cast throws ClassCastException.
        switch(kind){
            case 0:
                ValreZaFragment.handleResult(this.fragment, o);
                break;
            case 1:
                ValreZaFragment.handleData(this.fragment, o);
                break;
            default:
                ValreZaFragment.handleText(this.fragment, (String) o);
                break;
        }

    }
}
