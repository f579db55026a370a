/*
 * One page of a carousel: subclasses build the page's view, and whoever sets a LoadListener hears
 * when its image load starts, when it ends and whether it succeeded.
 */
package slides;

import android.view.View;

/**
 * 轮播的一页：子类给出页面的视图，图片开始和结束加载时通知监听者
 */
public abstract class SlideView {
    public LoadListener loadListener;
    // 加载失败时从轮播中去掉这一页
    public boolean removedOnLoadError;

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public boolean isRemovedOnLoadError() {
        return removedOnLoadError;
    }

    public abstract View getView();

    public interface LoadListener {
        void onLoadStart(SlideView slide);

        void onLoadEnd(boolean success, SlideView slide);
    }
}
