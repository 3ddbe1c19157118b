package com.evbevia.qiuce.data.bean

/** 分类 (作者标题、项目标题)：id and name. */
data class Classify(val id: Int = 0, val name: String = "")

/** 项目分类。 */
data class ProjectTitle(val id: Int = 0, val name: String = "")

/** 热门搜索词。 */
data class HotSearch(val id: Int = 0, val name: String = "", val link: String = "")

/** 导航：a group name and its articles. */
data class Navigation(val cid: Int = 0, val name: String = "", val articles: List<Article> = listOf())

/** 体系：a tree of chapters. */
data class Structure(val id: Int = 0, val name: String = "", val children: List<Structure> = listOf())
