/*
 * Feeds a list of SlideView objects to a pager. Every add or remove edits the list and calls
 * notifyDataSetChanged, and because getItemPosition answers POSITION_NONE the pager then rebuilds
 * all pages. Each page key is the slide's own View. The adapter registers itself as each added
 * slide's listener, so a slide whose load fails can drop itself.
 */
package slider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import slides.SlideView;

public class SliderAdapter extends PagerAdapter
    implements SlideView.LoadListener{

    public Context context;
    public ArrayList<SlideView> slides;


    public SliderAdapter(Context context){
        this.context = context;
        slides = new ArrayList<>();
    }

    /**
     * Registers this adapter as the slide's load listener before adding it, so onLoadEnd hears
     * about the slide's failures.
     */
    public <T extends SlideView> void addSlide(T slide){
        slide.setLoadListener(this);
        slides.add(slide);
        notifyDataSetChanged();
    }


    public <T extends SlideView> void removeSlide(T slide){
        if(slides.contains(slide)){
            slides.remove(slide);
            notifyDataSetChanged();
        }
    }

    /**
     * Positions at or past the end are ignored: with three slides, position 3 does nothing.
     */
    public void removeSlideAt(int position){
        if(slides.size() > position){
            slides.remove(position);
            notifyDataSetChanged();
        }
    }

    public SlideView getSlide(int position){
        if(position >= 0 && position < slides.size())
            return slides.get(position);
        else
            return null;
    }

    public void removeAllSlides(){
        slides.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    /**
     * Returns the View itself as the page key. isViewFromObject compares that key by identity, and
     * destroyItem casts it back to View.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        SlideView slide = slides.get(position);
        View v = slide.getView();
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public void onLoadStart(SlideView baseSliderView) {

    }

    @Override
    public void onLoadEnd(boolean success,SlideView slider) {
        // a slide that failed to load is dropped when it asks for that
        if(slider.isRemovedOnLoadError() && !success){
            // The break right after removeSlide ends the for-each before it advances over the list
            // it just modified, since advancing can throw ConcurrentModificationException.
            for(SlideView slide : slides){
                if(slide.equals(slider)) {
                    removeSlide(slider);
                    break;
                }
            }
        }
    }

    @Override
    public int getItemPosition(Object object){
        // makes the pager recreate every page after a data change
        return POSITION_NONE;
    }

}
