/*
 * Wraps the item_list_article layout, whose root must be a LinearLayout, exposing an image view
 * and two text views found by id. inflate turns the resource into views and delegates to bind.
 * bind throws a NullPointerException naming the first id it cannot find, checking them in the
 * order imageView, tv_content, tv_title.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmeno.cloud.quickcleanserver.R;

public final class ItemListArticleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    public ItemListArticleBinding(@NonNull LinearLayout root, @NonNull ImageView imageView,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.root = root;
        this.imageView = imageView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemListArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends its layout params to the inflated root. Attachment is left to
        // addView, so bind always receives the item's own root.
        View root = inflater.inflate(R.layout.item_list_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListArticleBinding bind(@NonNull View rootView) {
        // The last id tried; it is read after the labelled block to build the error message.
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemListArticleBinding((LinearLayout) rootView, imageView, tvContent,
                    tvTitle);
        }
        // For instance, with imageView and tv_content present but tv_title missing, the third
        // lookup breaks out with id set to R.id.tv_title, whose resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
