/*
 * Puts an image into an ImageView, either loaded by Glide from a URL string with an optional
 * placeholder resource, or decoded from a Base64 string into a Bitmap.
 */
package de.renvivex.mvplib.bindings;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.request.RequestOptions;

public class ImageViewBindings {

    public static void setImageWithUrlString(ImageView imageView, String imageUrl,  Integer defaultImage){
    RequestBuilder<Drawable> request  = Glide.with(imageView.getContext()).load(imageUrl);
       // The placeholder is applied only when a resource id is given; a null default leaves the
       // request unchanged.
       if(defaultImage != null)
           request = request.apply(new RequestOptions().placeholder(defaultImage));
    request.into(imageView);
}

    public static void setImageWithBase64String(ImageView imageView, String base64String){
        // A null string skips the update, so the view keeps whatever image it had before.
        if(base64String != null){
        byte[] decodedBytes = Base64.decode(base64String.getBytes(), 0);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
        imageView.setImageBitmap(bitmap);
         }
    }
}
