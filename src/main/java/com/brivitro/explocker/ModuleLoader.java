/*
 * Contract for loaders that are initialised with a Context and return PlaceholderHolder modules.
 */
package com.brivitro.explocker;

import android.content.Context;

import java.util.List;

public interface  ModuleLoader {

     void init(Context context);

     List<PlaceholderHolder> getModules(Context context);

}
