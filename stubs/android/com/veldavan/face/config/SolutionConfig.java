/* Stand-in for the in-house face-verification SDK core (com.veldavan.face, not in the tree): SolutionConfig, the solution's own settings (its guide page). */
package com.veldavan.face.config;

public class SolutionConfig {
    public NavigatePage navi;
}
