insert into usuario (login, senha, nome, administrador) values ('admin', '$2a$10$jHIiZwW8XpE4MlFirltmSOW0zGDAyLY7/Dyu3qGrvoWCNsxRUMvW.', 'Administrador', true);
insert into usuario (login, senha, nome, administrador) values ('usuario', '$2a$10$ZTwrv35fXbMaViP2RQK.RuvllphWvvjnVsMrLToFKikjAFwYzZy/a', 'Usuario Comum', false);
