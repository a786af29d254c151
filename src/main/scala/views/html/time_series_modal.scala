/*
 * Emits a fixed client-side template as HTML. The Scala side does no data work, so the `_.each`
 * loop and the `if` tests inside `<% %>` run later, wherever that text is compiled as an
 * Underscore-style template. `apply` builds the markup, and `render` and `f` only forward to it,
 * so all three yield identical text for any `Lang`.
 */
package views.html

import play.templates._
import play.api.templates._
import play.templates.TemplateMagic._

import play.api.i18n._

/**
 * Builds calculation modals from app.config.sources.items rather than the source collection.
 */
object time_series_modal extends BaseScalaTemplate[play.api.templates.HtmlFormat.Appendable,play.templates.Format[play.api.templates.HtmlFormat.Appendable]](play.api.templates.HtmlFormat) with play.api.templates.Template1[play.api.i18n.Lang,play.api.templates.HtmlFormat.Appendable] {

    /**
     * The implicit `lang` is never read in the body. Every piece passes through `format.raw`, so
     * Play inserts the text exactly as written, and the `<%= %>` expressions reach the client
     * intact.
     */
    def apply()(implicit lang: Lang):play.api.templates.HtmlFormat.Appendable = {
        // `_display_` joins the `Seq` pieces into one `Appendable`. The separate `"{"` and `"}"`
        // pieces meet their neighbours with no gap, giving contiguous text such as
        // `function(source) { %>` and `}); %>`.
        _display_ {
// A source without a calculation object yields no markup. Otherwise it gets one modal per truthy
// key: "<id>-time-series-modal" and "<id>-depth-profile-modal". These ids use source.id unchanged.
// With no acronym the heading shows the id upper-cased.
Seq[Any](format.raw("""
<%  _.each(app.config.sources.items, function(source) """),format.raw("""{"""),format.raw(""" %>
    <% if (source.calculation) """),format.raw("""{"""),format.raw(""" %>
        <% if (source.calculation['time-series']) """),format.raw("""{"""),format.raw(""" %>
            <div id="<%= source.id %>-time-series-modal" class="modal hide info-modal container" tabindex="-1" role="dialog">
                <div class="modal-header info-modal-title">
                    <button type="button" class="close" data-dismiss="modal" style="color: white; opacity: 0.7">x</button>
                    <h3><%= (source.acronym) ? source.acronym : source.id.toUpperCase() %></h3>
                </div>
                <div class="modal-body info-modal-body info-modal-content-wrapper">
                    <h2>Calculation Overview</h2>
                    <br>
                    <p><%= source.calculation['time-series'] %></p>
                </div>
            </div>
        <%  """),format.raw("""}"""),format.raw("""; %>
        <% if (source.calculation['depth-profile']) """),format.raw("""{"""),format.raw(""" %>
            <div id="<%= source.id %>-depth-profile-modal" class="modal hide info-modal container" tabindex="-1" role="dialog">
                <div class="modal-header info-modal-title">
                    <button type="button" class="close" data-dismiss="modal" style="color: white; opacity: 0.7">x</button>
                    <h3><%= (source.acronym) ? source.acronym : source.id.toUpperCase() %></h3>
                </div>
                <div class="modal-body info-modal-body info-modal-content-wrapper">
                    <h2>Calculation Overview</h2>
                    <br>
                    <p><%= source.calculation['depth-profile'] %></p>
                    
                </div>
            </div>
        <%  """),format.raw("""}"""),format.raw("""; %>
    <%  """),format.raw("""}"""),format.raw("""; %>
<%  """),format.raw("""}"""),format.raw("""); %>

"""))}
    }
    
    // This is the explicit-argument form for callers without an implicit `Lang` in scope; it
    // passes `lang` straight to `apply`.
    def render(lang:Lang): play.api.templates.HtmlFormat.Appendable = apply()(lang)
    
    // This is the curried function value: `f()(lang)` returns the same text as `render(lang)`.
    def f:(() => (Lang) => play.api.templates.HtmlFormat.Appendable) = () => (lang) => apply()(lang)
    
    // Returns this singleton object, typed as its own type.
    def ref: this.type = this

}
