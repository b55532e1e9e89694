package com.brivitro.router.facade;

/**
 * A service found by name through {@link com.brivitro.router.ZRouter#asProvider(String)}; one instance
 * per name is kept.
 */
public interface IProvider {
}
