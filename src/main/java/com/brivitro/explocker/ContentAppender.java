/*
 * Appends string content to a builder. The abstract base makes addItems a no-op, and the
 * implementation escapes text through ContentUtils.
 */
package com.brivitro.explocker;

import java.util.List;

public interface ContentAppender {
  void appendTo(StringBuilder sb, String str);

  void addItems(List<Object> list);

  abstract class AbstractContentAppender implements ContentAppender {
    @Override
    public void addItems(List<Object> list) {
    }
  }

  class ContentAppenderImpl extends AbstractContentAppender {
    @Override
    public void appendTo(StringBuilder sb, String str) {
      ContentUtils.appendEscapedTo(sb, str, null);
    }
  }
}
