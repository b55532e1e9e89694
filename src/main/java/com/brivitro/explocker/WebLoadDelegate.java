/*
 * Looks up URL overrides, the resources for a name, and the resource for a page request.
 */
package com.brivitro.explocker;

import java.util.Collection;

public interface WebLoadDelegate {
    boolean shouldOverrideUrl(Name name, DescriptorFilter filter);
    Collection<ClassDescriptor> getResources(Name name);
    ClassDescriptor getPageResource(ResourceRequest request);
}
