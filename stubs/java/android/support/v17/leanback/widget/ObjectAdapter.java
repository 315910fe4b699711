// Stand-in for leanback-v17's ObjectAdapter (Google's repository only, not Maven Central): a list
// of items shown through one Presenter.
package android.support.v17.leanback.widget;

public abstract class ObjectAdapter {
    private final Presenter mPresenter;

    public ObjectAdapter(Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * The item is ignored and one presenter serves all items, unlike leanback's PresenterSelector.
     */
    public final Presenter getPresenter(Object item) {
        return mPresenter;
    }

    public abstract int size();

    public abstract Object get(int position);
}
