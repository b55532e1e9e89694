/*
 * Data source provider tied to a lazy package fragment; it always reports the shared Marker11
 * instance as its source.
 */
package com.brivitro.explocker;

public final class PackageFragmentSource implements DataSourceProvider {

    public final LazyPackageFragment packageFragment;

    public PackageFragmentSource(LazyPackageFragment packageFragment) {
        Intrinsics.checkNotNullParameter(packageFragment, "packageFragment");
        this.packageFragment = packageFragment;
    }

    @Override
    public String toString() {
        // Prints the fragment followed by the key set of its class map.
        return this.packageFragment + ": " + this.packageFragment.getClassMap().keySet();
    }

    @Override
    public Marker11 getDataSource() {
        Marker11 source = Marker11.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(source, "NO_SOURCE_FILE");
        return source;
    }
}
