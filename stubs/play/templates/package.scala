// Stand-in for Play 2.2's template API (play.templates), which no registry serves.
// Each name hands on to Twirl's play.twirl.api, which Play 2.3 brings and which does the same work.
package play

package object templates {
  type BaseScalaTemplate[T <: play.twirl.api.Appendable[T], F <: play.twirl.api.Format[T]] = play.twirl.api.BaseScalaTemplate[T, F]
  type Format[T <: play.twirl.api.Appendable[T]] = play.twirl.api.Format[T]
  val TemplateMagic = play.twirl.api.TemplateMagic
}
