/*
 * Abstract callbacks for app configuration: an empty result, the loaded config, notice tips and
 * version, where onVersionLoaded may throw NameNotFoundException.
 */
package app.lawyer.view;

import android.content.pm.PackageManager;

import mvp.BaseView;
import com.cyvevo.lawyer.bean.ConfigBean;
import com.cyvevo.lawyer.bean.NoticeTipsBean;
import com.cyvevo.lawyer.bean.VersionBean;

public interface ConfigView extends BaseView {
    void onConfigEmpty();

    void onConfigLoaded(ConfigBean configBean);

    void onNoticeTipsLoaded(NoticeTipsBean noticeTipsBean);

    void onVersionLoaded(VersionBean versionBean) throws PackageManager.NameNotFoundException;
}
