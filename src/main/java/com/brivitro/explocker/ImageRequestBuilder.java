/*
 * Final builder type whose chaining methods come entirely from its base class.
 */
package com.brivitro.explocker;

public final class ImageRequestBuilder<TranscodeType> extends ChainableBuilder<ImageRequestBuilder<TranscodeType>, TranscodeType> {
}
