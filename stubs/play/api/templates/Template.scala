// Stand-in for Play 2.2's play.api.templates.Template0 and Template1, which no registry serves.
// Each hands on to Twirl's trait of the same name, which Play 2.3 brings.
package play.api.templates

trait Template0[Result] extends play.twirl.api.Template0[Result]

trait Template1[A, Result] extends play.twirl.api.Template1[A, Result]
