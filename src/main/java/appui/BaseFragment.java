/*
 * Base tab fragment that inflates its layout, binds it with ButterKnife and keeps the fragment
 * registered on the default EventBus from onCreate to onDestroy. Tab visibility comes from the
 * pager through setUserVisibleHint, and from onViewCreated when the hint arrived before the view
 * existed. Both routes end in onVisibilityChanged, which calls the empty hooks that subclasses
 * override.
 */
package appui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.simple.eventbus.EventBus;

/**
 * Base of the main screen's tabs: inflates getLayoutId(), binds the views, registers the
 * fragment's subscribers and tells it when its tab is shown or left.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onAttach, so it is only available from attachment onward.
     */
    protected Context context;
    /**
     * Created in onCreateView and released in onDestroyView, once for each view the fragment
     * makes.
     */
    public Unbinder unbinder;

    protected abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // set first: the subclasses use it inside getLayoutId()
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment stays registered while its view is destroyed and rebuilt, so subscribers
        // can run when no view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the view to the container.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // the pager may have made this tab the shown one before its view existed
        if (getUserVisibleHint()) {
            onVisibilityChanged(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Computed before calling super, because super replaces the value that getUserVisibleHint
        // returns.
        boolean changed = isVisibleToUser != getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        // Without a view, the call waits for onViewCreated, which checks the hint again.
        if (changed && getView() != null) {
            onVisibilityChanged(isVisibleToUser);
        }
    }

    /**
     * Showing runs lazyLoad and then onUserVisible, and leaving runs onInvisible and then
     * onUserInvisible. lazyLoad runs on every show, not only the first.
     */
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            lazyLoad();
            onUserVisible();
        } else {
            onInvisible();
            onUserInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reports show and hide done by fragment transactions, which are separate from the pager's
        // visibility hint.
        super.onHiddenChanged(hidden);
        onFragmentHiddenChanged(hidden);
    }

    public void lazyLoad() {
    }

    protected void onInvisible() {
    }

    public void onUserVisible() {
    }

    public void onUserInvisible() {
    }

    public void onFragmentHiddenChanged(boolean hidden) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views, since the view is gone while the fragment itself may live on.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
