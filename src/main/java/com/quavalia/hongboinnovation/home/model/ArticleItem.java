/*
 * Gives Article a name in the home package, used as the element type when parsing article-list
 * JSON.
 */
package com.quavalia.hongboinnovation.home.model;

import com.quavalia.hongboinnovation.information.model.Article;

public class ArticleItem extends Article {
}
