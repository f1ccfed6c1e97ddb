/*
 * Content that can be observed for changes and can rewrite path data.
 */
package app.animation.content;

public interface PathContent extends Content {
  void attachListener(keyframe.KeyframeAnimation.AnimationListener listener);

  model.PathData modifyPath(model.PathData pathContent);
}
