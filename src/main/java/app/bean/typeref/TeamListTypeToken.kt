package app.bean.typeref

import com.evbevia.qiuce.data.bean.TeamBean
import q5.a_2

/**
 * Subclassing fixes List<TeamBean> as the type argument in this class's superclass signature,
 * where erasure does not remove it.
 */
class TeamListTypeToken : a_2<List<TeamBean>>()
