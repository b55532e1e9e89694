// Stand-in for React Native's autolinking-generated com.facebook.react.PackageList: the packages
// that React Native links into the app by itself. No community package is linked here, so the list
// holds React Native's own main package.
package com.facebook.react;

import com.facebook.react.shell.MainReactPackage;

import java.util.ArrayList;
import java.util.Arrays;

public class PackageList {

    public PackageList(ReactNativeHost reactNativeHost) {
    }

    public ArrayList<ReactPackage> getPackages() {
        return new ArrayList<>(Arrays.<ReactPackage>asList(new MainReactPackage()));
    }
}
