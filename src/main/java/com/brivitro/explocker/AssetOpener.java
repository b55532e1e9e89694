package com.brivitro.explocker;

import java.io.IOException;
import java.io.InputStream;

/**
 * An interface for opening assets.
 */
public interface AssetOpener {
  /**
   *打开asset中的InputStream
   * @param assetPath 路径，例如a.txt
   * @return 从asset返回文件流
   */
  public InputStream open(String assetPath) throws IOException;
}
