/*
 * Wires the app's Glide configuration into Glide: the constructor creates one instance of the app
 * module, and applyOptions and registerComponents are handed straight to it. Manifest parsing
 * follows that module's answer, no module classes are excluded, and the request manager factory
 * makes Glide.with(...) produce GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.fenralor.andrey.owlsight.utils.glide.OwlsightGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Glide's entry to the app's module: Glide finds this class by name and passes every call on to
 * OwlsightGlideModule.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  /**
   * The single app module instance that every forwarding override uses, created once in the
   * constructor.
   */
  private final OwlsightGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new OwlsightGlideModule();
    // The debug message is only logged when the "Glide" tag has DEBUG enabled.
    if (Log.isLoggable("Glide", Log.DEBUG)) {
      Log.d("Glide", "Discovered AppGlideModule from annotation: com.fenralor.andrey.owlsight.utils.glide.OwlsightGlideModule");
    }
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set means no module class is filtered out.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // Makes every Glide.with(...) return GlideRequests, which GlideApp casts to.
    return new GeneratedRequestManagerFactory();
  }
}
