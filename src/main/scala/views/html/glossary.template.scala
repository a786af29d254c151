/*
 * Emits an unevaluated client-side template rather than finished glossary content. Its <% %>
 * blocks refer to app.collection.glossary and _.each, so the index and entries are produced
 * wherever that template is evaluated, not here. Braces are written as separate raw chunks so this
 * server-side template does not read them as its own code blocks.
 */
package views.html

object glossary extends play.templates.BaseScalaTemplate[play.api.templates.HtmlFormat.Appendable,play.templates.Format[play.api.templates.HtmlFormat.Appendable]](play.api.templates.HtmlFormat) with play.api.templates.Template0[play.api.templates.HtmlFormat.Appendable] {

    def apply():play.api.templates.HtmlFormat.Appendable = {
        _display_ {
            {

// Index and entries share item.id. Each list anchor's fragment matches the id of the heading
// emitted for the same item, so clicking a title jumps to its entry.
Seq[Any](format.raw("""<div class="glossary_details_top">
  <div class="glossary_top_text">
    <h2 class="glossary_top_font">Glossary of Terms</h2>
  </div>
</div>

<div class="glossary_list">
  <ul>
    <% app.collection.glossary.each(function(item) """),format.raw("""{"""),format.raw(""" %>
        <li><a href="#<%= item.id %>"><%= item.get('title') %></a></li>
    <% """),format.raw("""}"""),format.raw("""); %>
  </ul>
</div>
<br />
<br />

<% app.collection.glossary.each(function(item) """),format.raw("""{"""),format.raw(""" %>
  <p class="glossary_head" id="<%= item.id %>"><%= item.get('title') %></p>
  <p class="glossary_para"><%= item.get('description').replace(/\\n/g, '<br /><br />') %>
    <% if (item.get('descriptionSources')) """),format.raw("""{"""),format.raw(""" %>
      (Source:
      <% _.each(item.get('descriptionSources'), function(source) """),format.raw("""{"""),format.raw(""" %>
        <a href="<%= source.link %>" target="_blank"><%= source.title %></a>
      <% """),format.raw("""}"""),format.raw(""") %>
      )
    <% """),format.raw("""}"""),format.raw(""" %>
  </p>
  <br />
<% """),format.raw("""}"""),format.raw("""); %>
"""))}
        }
    }
    
    def render(): play.api.templates.HtmlFormat.Appendable = apply()
    
    def f:(() => play.api.templates.HtmlFormat.Appendable) = () => apply()
    
    def ref: this.type = this

}
