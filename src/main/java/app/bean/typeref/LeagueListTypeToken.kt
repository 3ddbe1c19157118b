package app.bean.typeref

import com.evbevia.qiuce.data.bean.LeagueBean
import q5.a_2

/**
 * Subclassing fixes List<LeagueBean> as the type argument in this class's superclass signature,
 * where erasure does not remove it.
 */
class LeagueListTypeToken : a_2<List<LeagueBean>>()
