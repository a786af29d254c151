/*
 * Emits fixed text for a disclaimer modal. Its heading and body come from app.config and its
 * accept link points at url, and all of these are filled in later by a client-side template step.
 * render and f forward to apply.
 */
package views.html

import play.templates._
import play.api.templates._
import play.templates.TemplateMagic._

import play.api.i18n._

object user_agreement extends BaseScalaTemplate[play.api.templates.HtmlFormat.Appendable,play.templates.Format[play.api.templates.HtmlFormat.Appendable]](play.api.templates.HtmlFormat) with play.api.templates.Template1[play.api.i18n.Lang,play.api.templates.HtmlFormat.Appendable] {

    def apply()(implicit lang: Lang):play.api.templates.HtmlFormat.Appendable = {
        _display_ {
// The Agree link calls app.utils.setCookie() on click and opens url in a new tab, while Cancel and
// the × button only close the dialog through data-dismiss.
Seq[Any](format.raw("""
<div id="user-agreement-modal" class="modal hide fade" tabindex="-1"
	role="dialog" aria-labelledby="userAgreement" aria-hidden="true">
	<div class="modal-header">
		<button type="button" class="close" data-dismiss="modal"
			aria-hidden="true">×</button>
		<h3 id="userAgreement"><%= app.config.disclaimer_head %></h3>
	</div>
	<div class="modal-body">
    <p><%= app.config.disclaimer_text %></p>
    <br />
		<a href="<%= url %>" class="btn btn-primary agreement-accepted" target='_blank' onclick="app.utils.setCookie()">Agree & Download</a>
    <button class="btn" data-dismiss="modal" aria-hidden="true">Cancel</button>
	</div>
</div>"""))}
    }
    
    def render(lang:Lang): play.api.templates.HtmlFormat.Appendable = apply()(lang)
    
    def f:(() => (Lang) => play.api.templates.HtmlFormat.Appendable) = () => (lang) => apply()(lang)
    
    def ref: this.type = this

}
