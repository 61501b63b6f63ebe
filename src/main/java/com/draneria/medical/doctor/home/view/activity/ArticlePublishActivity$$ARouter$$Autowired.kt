/*
 * Sets ArticlePublishActivity.articleId from the "articleId" extra, keeping the current value when
 * there are no extras or the key is absent.
 */
package com.draneria.medical.doctor.home.view.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `ArticlePublishActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as ArticlePublishActivity
        substitute.articleId = substitute.intent.extras?.getString("articleId", substitute.articleId) ?: substitute.articleId
    }
}
