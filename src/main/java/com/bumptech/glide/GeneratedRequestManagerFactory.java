/*
 * Gives Glide's RequestManagerRetriever a factory whose managers are GlideRequests, so any manager
 * Glide creates through it can be cast to that subclass.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.fenralor.andrey.owlsight.utils.glide.GlideRequests;

/**
 * Generated code, don't modify: builds the app's GlideRequests in place of a plain RequestManager.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
  @Override
  @NonNull
  public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    // All four arguments pass through unchanged to the GlideRequests constructor.
    return new GlideRequests(glide, lifecycle, treeNode, context);
  }
}
